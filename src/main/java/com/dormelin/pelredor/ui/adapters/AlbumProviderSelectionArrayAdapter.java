/*
 * Feeds a list view with provider choices, one row per item showing a title string resource and an
 * icon drawable. The constructor keeps the item list and an inflater. getView inflates a row only
 * when no recycled row is offered, and caches the row's two child views in a holder stored as its
 * tag, so later binds only look up the item and set its text and image.
 */
package com.dormelin.pelredor.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.ui.fragment.AlbumsProviderSelectorFragment;

import java.util.ArrayList;

public class AlbumProviderSelectionArrayAdapter extends ArrayAdapter<AlbumsProviderSelectorFragment.AlbumProviderItem> {
    public static final String TAG = AlbumProviderSelectionArrayAdapter.class.getSimpleName();

    protected LayoutInflater inflater;
    protected Context context;
    protected ArrayList<AlbumsProviderSelectorFragment.AlbumProviderItem> data;

    public AlbumProviderSelectionArrayAdapter(Context context, ArrayList<AlbumsProviderSelectorFragment.AlbumProviderItem> data) {
        super(context, R.layout.item_provider_provider_selection, data);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is a row inflated earlier by this method, so its tag is a
        // SiteHolder; inflating is skipped and only the content changes.
        View row = convertView;
        SiteHolder holder;
        if (row == null) {
            // Passing parent with attachToRoot false applies the layout's own params while leaving
            // the list to attach the row.
            row = inflater.inflate(R.layout.item_provider_provider_selection, parent, false);
            holder = new SiteHolder();
            holder.imgIcon = (ImageView) row.findViewById(R.id.item_provider_provider_selection_image);
            holder.txtTitle = (TextView) row.findViewById(R.id.item_provider_provider_selection_title);
            row.setTag(holder);
        } else {
            holder = (SiteHolder) row.getTag();
        }
        // Items are read from the list handed to the constructor; each item supplies resource ids,
        // so the title goes through getString and the icon through setImageResource.
        AlbumsProviderSelectorFragment.AlbumProviderItem mNavigationItem = data.get(position);
        holder.txtTitle.setText(context.getString(mNavigationItem.getResTitleId()));
        holder.imgIcon.setImageResource(mNavigationItem.getResDrawableId());
        return row;
    }

    @Override
    public AlbumsProviderSelectorFragment.AlbumProviderItem getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Caches the two child views so findViewById runs once per inflated row, not on every bind.
     */
    private static class SiteHolder {
        ImageView imgIcon;
        TextView txtTitle;
    }
}
