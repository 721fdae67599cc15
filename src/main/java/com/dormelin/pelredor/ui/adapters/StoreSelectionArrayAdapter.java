/*
 * Shows stores as rows with name, address, city and country, and filters them by a free-text
 * query. The full list is kept in data as the filter's source, while the adapter's own list holds
 * only the rows on screen. performFiltering builds a new VectorStoreCatVO of matching items, and
 * publishResults hands it to replaceAll, which refills the shown rows with a single notification.
 * swap installs a new full list and shows all of it.
 */
package com.dormelin.pelredor.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.soapWS.StoreCatVO;
import com.dormelin.pelredor.data.soapWS.VectorStoreCatVO;
import com.dormelin.pelredor.util.LanguageLocale;
import com.dormelin.pelredor.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StoreSelectionArrayAdapter extends ArrayAdapter<StoreCatVO> {

    private static final String TAG = StoreSelectionArrayAdapter.class.getSimpleName();
    protected static int layout = R.layout.item_stores_store_selection;
    private static final Pattern splitWordsPattern = Pattern.compile("\\W");

    protected Context context;
    protected LayoutInflater inflater;

    /**
     * Full, unfiltered store list; every search runs over this, not over the rows currently shown,
     * and swap replaces it.
     */
    private VectorStoreCatVO data;

    public StoreSelectionArrayAdapter(Context context, VectorStoreCatVO data) {
        // The adapter gets its own ArrayList copy, so the clear() in replaceAll empties only the
        // shown rows and never data; a null argument becomes an empty list.
        super(context, layout, new ArrayList<StoreCatVO>((data != null) ? data : new VectorStoreCatVO()));
        this.data = (data != null) ? data : new VectorStoreCatVO();
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        StoreViewHolder holder;
        if (row == null) {
            row = inflater.inflate(layout, parent, false);
            holder = new StoreViewHolder();
            holder.name = (TextView) row.findViewById(R.id.item_store_name);
            holder.address = (TextView) row.findViewById(R.id.item_store_address1);
            holder.city = (TextView) row.findViewById(R.id.item_store_city);
            holder.country = (TextView) row.findViewById(R.id.item_store_country);
            row.setTag(holder);
        } else {
            holder = (StoreViewHolder) row.getTag();
        }

        StoreCatVO mStoreCatVO = getItem(position);
        holder.name.setText((mStoreCatVO.name != null) ? mStoreCatVO.name : "");
        holder.address.setText((mStoreCatVO.address != null) ? mStoreCatVO.address : "");
        holder.city.setText((mStoreCatVO.city != null) ? mStoreCatVO.city : "");
        // When LanguageLocale yields an empty display name for country, the stored value is shown
        // unchanged.
        if (mStoreCatVO.country != null) {
            String countryName = LanguageLocale.getCountryDisplayName(mStoreCatVO.country);
            holder.country.setText(TextUtils.isEmpty(countryName) ? mStoreCatVO.country : countryName);
        } else {
            holder.country.setText("");
        }
        return row;
    }

    @Override
    public StoreCatVO getItem(int position) {
        return super.getItem(position);
    }

    /**
     * A null list is ignored; otherwise the new list becomes the filter's source and is shown in
     * full, which drops any filtered view on screen.
     */
    public void swap(VectorStoreCatVO data) {
        if (data != null) {
            this.data = data;
            replaceAll(this.data);
        }
    }

    public void replaceAll(VectorStoreCatVO data) {
        super.setNotifyOnChange(false);
        super.clear();
        for (StoreCatVO detail : data) {
            super.add(detail);
        }
        super.setNotifyOnChange(true);
        super.notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {
                Filter.FilterResults filterResults = new Filter.FilterResults();

                VectorStoreCatVO tempList = new VectorStoreCatVO();

                // An empty constraint, or an adapter showing no rows, skips matching and returns
                // the whole data list.
                if (!TextUtils.isEmpty(constraint) && getCount() > 0) {

                    // The query is split on whitespace, and an item is kept when any one token
                    // occurs, case-insensitively, in its address, city, name or country display
                    // name, checked in that order. For example, the query "main porto" keeps a
                    // store whose city is "Porto" through the second token, even if "main" matches
                    // nothing.
                    List<String> constraintTokens = Arrays.asList(constraint.toString().split("\\s+"));

                    for (StoreCatVO item : data) {
                        for (String s : constraintTokens) {
                            // Search tokens are matched literally, not as regular expressions
                            Pattern p = Pattern.compile(Pattern.quote(s), Pattern.CASE_INSENSITIVE);
                            Matcher m = p.matcher(Utils.StringUtils.nullToEmpty(item.address, ""));
                            if (m.find()) {
                                tempList.add(item);
                                // break leaves the token loop after the first hit, so each item is
                                // added at most once.
                                break;
                            }
                            // reset points the same matcher at the next field, so the pattern
                            // compiled for this token is reused.
                            m.reset(Utils.StringUtils.nullToEmpty(item.city, ""));
                            if (m.find()) {
                                tempList.add(item);
                                break;
                            }
                            m.reset(Utils.StringUtils.nullToEmpty(item.name, ""));
                            if (m.find()) {
                                tempList.add(item);
                                break;
                            }
                            m.reset((item.country != null) ? LanguageLocale.getCountryDisplayName(item.country) : "");
                            if (m.find()) {
                                tempList.add(item);
                                break;
                            }
                        }
                    }

                    filterResults.values = tempList;
                    filterResults.count = tempList.size();

                } else {

                    filterResults.values = data;
                    filterResults.count = data.size();
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
                // The results are a VectorStoreCatVO, as returned by performFiltering
                if (results.count > 0) {
                    // A search with no matches leaves the previously shown rows in place, because
                    // replaceAll runs only when count is above zero.
                    replaceAll((VectorStoreCatVO) results.values);
                }
            }
        };
    }

    /**
     * Holder class for the views in the expanded item
     */
    private static class StoreViewHolder {

        private TextView name;
        private TextView address;
        private TextView city;
        private TextView country;
    }

}
