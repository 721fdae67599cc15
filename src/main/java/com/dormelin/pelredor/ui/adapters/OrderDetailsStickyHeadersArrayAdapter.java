/*
 * Turns an order's photo list into the flat cell sequence of a sticky-header grid, with one block
 * per format-and-finish key. The constructor sorts the photos, and convertToItems then walks them
 * and collapses each run of adjacent photos sharing a key into one photo row. After that row it
 * appends padding cells and a footer that carries the priced FormatFinish totals. Every cell
 * answers getFormato with its block's key, and getHeaderId hashes that key, so the grid places all
 * of a block's cells under one header. getView and getItemViewType simply delegate to the Item
 * stored at the position.
 */
package com.dormelin.pelredor.ui.adapters;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.model.FormatFinish;
import com.dormelin.pelredor.data.model.Photo;
import com.dormelin.pelredor.data.soapWS.CouponVO;
import com.dormelin.pelredor.data.soapWS.CurrencyVO;
import com.dormelin.pelredor.util.PriceCurrencyLocaleFormater;
import com.dormelin.pelredor.util.cache.ImageFetcher;
import com.dormelin.pelredor.util.comparators.PhotoSizeFormatAlphabeticalComparator;
import com.dormelin.pelredor.util.volley.MyLocalImageLoader;
import com.dormelin.pelredor.util.volley.VolleyRequestManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;

public class OrderDetailsStickyHeadersArrayAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter {

    public static final String TAG = OrderDetailsStickyHeadersArrayAdapter.class.getSimpleName();

    protected LayoutInflater inflater;
    /**
     * Never changed in this class, so ListItem always attempts to load a thumbnail.
     */
    private boolean shouldLoadImages = true;
    private ArrayList<Photo> data;
    private ImageFetcher mImageFetcher;
    /**
     * Width and height are read from the same dimension, so requested thumbnails are bounded by a
     * square.
     */
    private int maxWidth;
    private int maxHeight;
    private CurrencyVO mCurrency;
    protected Context context;
    private MyLocalImageLoader mMyLocalImageLoader;
    /**
     * Keyed by format plus finish id, matching the key built in convertToItems for the coupon
     * lookup.
     */
    private Map<String, CouponVO> mCoupons;

    // Column count used when none (or an invalid one) is given
    private static final int DEFAULT_NUM_COLUMNS = 1;
    //How many values the formatFinish has
    private static final int DEFAULT_FORMAT_FINISH_QT = 1;


    /**
     * Always at least 1, because the constructor replaces zero or negative counts with the
     * default.
     */
    private int mNumColumns = DEFAULT_NUM_COLUMNS;

    /**
     * Flat list of every grid cell, in display order: photo rows, empty cells, blank footers and
     * total footers.
     */
    private List<Item> mItems;

    public OrderDetailsStickyHeadersArrayAdapter(Context ctx, ArrayList<Photo> data, Map<String, CouponVO> coupons, ImageFetcher imageFetcher, CurrencyVO currency, int numOfColumns) {
        this.inflater = LayoutInflater.from(ctx);
        this.maxWidth = ctx.getResources().getDimensionPixelSize(R.dimen.photo_thumbnail_max_size);
        this.maxHeight = ctx.getResources().getDimensionPixelSize(R.dimen.photo_thumbnail_max_size);
        this.mMyLocalImageLoader = VolleyRequestManager.getImageLoader();
        this.context = ctx;
        this.mCoupons = coupons;
        // Sorting has to happen before convertToItems, because grouping only merges adjacent
        // photos with the same key; the caller's list is reordered in place and correctPosition
        // indices refer to that sorted order.
        mNumColumns = (numOfColumns <= 0) ? DEFAULT_NUM_COLUMNS : numOfColumns;
        Collections.sort(data, new PhotoSizeFormatAlphabeticalComparator());
        this.data = data;
        this.mImageFetcher = imageFetcher;
        mCurrency = currency;
        this.mItems = new ArrayList<>();
        convertToItems(data);
    }

    @Override
    public int getItemViewType(int position) {
        // ListItem and PhotoGroupListItem both report LIST_ITEM and use the same layout and
        // ViewHolder, so the grid can recycle rows between them.
        return getItem(position).getViewType();
    }

    @Override
    public int getViewTypeCount() {
        // One view type per RowType constant; each Item's getViewType returns its ordinal, so
        // every value stays below this count.
        return RowType.values().length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItem(position).getView(position, convertView, parent);
    }

    @Override
    public long getHeaderId(int position) {
        // Every cell of a block, padding and footers included, returns the same key, so they share
        // a header id; distinct keys with equal hash codes would be merged under one header.
        return getItem(position).getFormato().hashCode();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.header_order_details_gridview_row, parent, false);
            holder = new HeaderViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.order_details_gridview_header_text);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // The header text is the raw format-and-finish key of the first cell in the section.
        holder.textView.setText(getItem(position).getFormato());
        return convertView;
    }

    protected class HeaderViewHolder {
        public TextView textView;
    }

    protected class FooterViewHolder {
        public TextView textView;
    }

    protected class EmptyViewHolder {
        public View emptyView;
    }

    private static class ViewHolder {
        private ImageView imgIcon;
        private TextView quantityTV;
        private TextView totalTV;
        private ImageLoader.ImageContainer mImageContainer;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Tells the grid that not every cell can be treated as an enabled, selectable item.
        return false;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Item getItem(int i) {
        return mItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids change whenever mItems is rebuilt.
        return i;
    }

    /**
     * Enum order fixes the view type numbers returned by getViewType; reordering it changes the
     * types recycled views are matched by.
     */
    enum RowType {
        LIST_ITEM, FOOTER_ITEM, FOOTER_NO_TEXT, EMPTY_ITEM
    }

    /**
     * One grid cell; getFormato must return its block's key, since header ids are derived from it.
     */
    interface Item {
        int getViewType();

        View getView(int position, View convertView, ViewGroup parent);

        String getFormato();

        /**
         * Correct position
         *
         * @return The position of the ArrayList that should be displayed
         */
        int correctPosition();
    }


    /**
     * Photos are grouped while the key stays the same; on a key change, or at the last photo, the
     * finished group is flushed as one row followed by its padding and footer. With a null list no
     * items are added, and an empty list leaves mItems empty.
     */
    private void convertToItems(ArrayList<Photo> items) {

        if (items == null) {
            return;
        }

        // Starting at null makes the first photo compare as equal, so no flush happens before a
        // group exists and lastPhoto is already set when the first flush runs.
        String lastFormatFinish = null;
        Photo lastPhoto = null;

        int photosTotalQty = 0;
        int photosFormatFinishQt = 0;

        int itemsSize = items.size();

        boolean isLastItem;

        // Trace for keys A, A, B with quantities 2, 3, 1: at i=2 the A group (total 5) is flushed
        // as a PhotoGroupListItem plus footer. The A counters then reset, and because i=2 is also
        // the last photo, B is flushed as a ListItem plus footer.
        for (int i = 0; i < itemsSize; i++) {
            isLastItem = (i == itemsSize - 1);

            Photo p = items.get(i);
            String currFormatFinish = FormatFinish.Utils.createFormatFinishKey(p.getFormato(), p.getDescAcabamento());

            //prends as duas strings, se alguma for empty retorna true
            //se não são iguais e tem valores valido (diferentes de empty) retorna false
            if (!isPhotoFormatEqual(lastFormatFinish, currFormatFinish)) {

                // Equality holds when the group's quantity comes only from its last photo, as with
                // a one-photo group; that photo is shown as is, and otherwise a copy carrying the
                // summed quantity is shown.
                if (photosTotalQty == lastPhoto.getQuantidade()) {
                    mItems.add(new ListItem(lastPhoto, i - 1));
                } else {
                    // A copy is modified so the summed quantity never changes the photo stored in
                    // data.
                    Photo mockPhoto = new Photo(lastPhoto);
                    mockPhoto.setQuantidade(photosTotalQty);
                    mItems.add(new PhotoGroupListItem(mockPhoto, i - 1));
                }


                // The price, discounts and finish type come from the group's last photo. The
                // coupon is looked up by the format and finish id, the key coupons are stored
                // under; a key with no coupon yields null.
                FormatFinish lFinish = new FormatFinish(lastPhoto.getmItemDiscountVOArrayList(), lastPhoto.getUnitPrice(), lastPhoto.getTypeOfFinish());
                lFinish.setCoupon(mCoupons.get(FormatFinish.Utils.createFormatFinishKey(lastPhoto.getFormato(), String.valueOf(lastPhoto.getAcabamento()))));
                lFinish.addTotalQuantity(photosTotalQty);
                lFinish.calculateDiscounts();

                // The padding count starts at one because each group contributes exactly one photo
                // row, whatever its photo count.
                createFooterAndEmptySpaceViews(lastPhoto, i, lFinish, DEFAULT_FORMAT_FINISH_QT);

                // Reset before the current photo is added below, so the new group's totals start
                // from this photo.
                photosTotalQty = 0;
                photosFormatFinishQt = 0;
            }

            // Because an empty key always compares equal, an empty key here makes the next photo
            // join the current group whatever its key.
            lastFormatFinish = currFormatFinish;
            lastPhoto = p;
            photosTotalQty += p.getQuantidade();
            photosFormatFinishQt++;

            // The last photo is flushed here because no later key change will trigger the flush
            // above; this runs after the current photo was counted, so its quantity is included.
            if (isLastItem) {
                if (photosTotalQty == lastPhoto.getQuantidade()) {
                    mItems.add(new ListItem(lastPhoto, i));
                } else {
                    Photo mockPhoto = new Photo(lastPhoto);
                    mockPhoto.setQuantidade(photosTotalQty);
                    mItems.add(new PhotoGroupListItem(mockPhoto, i));
                }

                // Here p and lastPhoto are the same photo, since lastPhoto was just set to p.
                FormatFinish lFinish = new FormatFinish(lastPhoto.getmItemDiscountVOArrayList(), lastPhoto.getUnitPrice(), p.getTypeOfFinish());
                lFinish.setCoupon(mCoupons.get(FormatFinish.Utils.createFormatFinishKey(lastPhoto.getFormato(), String.valueOf(lastPhoto.getAcabamento()))));
                lFinish.addTotalQuantity(photosTotalQty);
                lFinish.calculateDiscounts();

                createFooterAndEmptySpaceViews(lastPhoto, i, lFinish, DEFAULT_FORMAT_FINISH_QT);
            }
        }
    }

    /**
     * Pads the group's row out to the column count, then adds the total footer. With 3 columns,
     * one row gets two EmptyItems, then the footer row is blank, total, blank. With 2 columns, one
     * EmptyItem is added and the footer sits alone. With 1 column only the footer is added.
     */
    private void createFooterAndEmptySpaceViews(Photo p, int position, FormatFinish finish, int qtFormatFinish) {
        String formatFinish = FormatFinish.Utils.createFormatFinishKey(p.getFormato(), p.getDescAcabamento());

        boolean extraEmpyViewAfterFooter = false;

        // With a single column every cell already fills its own row, so no padding is needed.
        if (mNumColumns > 1) {
            //Fill the row with empty views until qtFormatFinish is a multiple of the num of columns
            while (qtFormatFinish % mNumColumns != 0) {
                // Padding cells carry the group's key so they stay under the group's header.
                mItems.add(new EmptyItem(formatFinish));
                qtFormatFinish++;
            }

            //If numCols is a multiple of 3, blank footers are added before the total and one after it,
            // so the total is shown in the middle column
            if (mNumColumns % 3 == 0) {
                // For 6 columns this is 3, giving two blank footers before the total and one
                // after.
                int middleElement = mNumColumns - mNumColumns / 2;
                for (int i = 1; i < middleElement; i++) {
                    mItems.add(new FooterNoText(formatFinish));
                }
                extraEmpyViewAfterFooter = true;
            }
        }

        // The position argument is accepted by FooterItem but not stored, so its pos keeps the
        // default 0.
        mItems.add(new FooterItem(p, position, finish));

        // Only set when the column count is a multiple of 3, to place a blank cell after the
        // centred total.
        if (extraEmpyViewAfterFooter)
            mItems.add(new FooterNoText(formatFinish));
    }

    /**
     * This class is "virtual".
     * It groups several photos of the same format and finish into a single row,
     * showing the summed quantity of those photos.
     */
    private class PhotoGroupListItem implements Item {
        /**
         * Holds a copy of the group's last photo whose quantity is the group sum, and the
         * sorted-list index of that last photo.
         */
        int pos;
        Photo photo;

        PhotoGroupListItem(Photo photo, int pos) {
            this.photo = photo;
            this.pos = pos;
        }

        @Override
        public int getViewType() {
            return RowType.LIST_ITEM.ordinal();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            ViewHolder holder;

            if (row == null) {
                row = inflater.inflate(R.layout.item_order_details, parent, false);
                holder = new ViewHolder();

                holder.imgIcon = (ImageView) row.findViewById(R.id.orderDetailsImageViewThumb);
                holder.quantityTV = (TextView) row.findViewById(R.id.orderDetailsQuantityValue);
                holder.totalTV = (TextView) row.findViewById(R.id.orderDetailsTotalValue);
                row.setTag(holder);
            } else {
                holder = (ViewHolder) row.getTag();
            }

            double lTotal;

            // Group rows always show a fixed album icon instead of a thumbnail.
            holder.imgIcon.setImageResource(R.drawable.ic_album);
            holder.quantityTV.setText(String.valueOf(photo.getQuantidade()));

            // Uses the last photo's unit price for the summed quantity: quantities 2 and 3 at 0.5
            // show 5 and a total of 2.5.
            lTotal = photo.getUnitPrice() * photo.getQuantidade();
            holder.totalTV.setText(PriceCurrencyLocaleFormater.formatCurrency(mCurrency, lTotal));

            return row;
        }

        @Override
        public String getFormato() {
            //HashMap grouping
            String lFormatFinish = FormatFinish.Utils.createFormatFinishKey(photo.getFormato(), photo.getDescAcabamento());

            return lFormatFinish;
        }

        @Override
        public int correctPosition() {
            return pos;
        }
    }

    /**
     * Row for a single photo, shown with its own quantity and a thumbnail loaded from the filtered
     * path or the local file.
     */
    class ListItem implements Item {
        int pos;
        Photo photo;

        ListItem(Photo photo, int pos) {
            this.photo = photo;
            this.pos = pos;
        }

        @Override
        public int getViewType() {
            return RowType.LIST_ITEM.ordinal();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            ViewHolder holder;

            if (row == null) {
                row = inflater.inflate(R.layout.item_order_details, parent, false);
                holder = new ViewHolder();

                holder.imgIcon = (ImageView) row.findViewById(R.id.orderDetailsImageViewThumb);
                holder.quantityTV = (TextView) row.findViewById(R.id.orderDetailsQuantityValue);
                holder.totalTV = (TextView) row.findViewById(R.id.orderDetailsTotalValue);

                row.setTag(holder);
            } else
                holder = (ViewHolder) row.getTag();

            //Cancel previous request so we don't waste bandwidth!!
            if (holder.mImageContainer != null) {
                // A recycled row may still have a load running for the photo it showed before;
                // cancelling it keeps that late result from landing on this row's image view.
                holder.mImageContainer.cancelRequest();
                holder.mImageContainer = null;
            }

            double lTotal;

            Photo mPhoto = photo;
            if (shouldLoadImages) {

                // A filtered path takes priority and goes through ImageFetcher; only without one
                // is the local file loaded through the Volley loader.
                if (!TextUtils.isEmpty(mPhoto.getFilteredPath())) {
                    // Only when the view is already CENTER_INSIDE does this run, so in effect it
                    // just turns on bounds adjustment.
                    if (holder.imgIcon.getScaleType().equals(ImageView.ScaleType.CENTER_INSIDE)) {
                        holder.imgIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        holder.imgIcon.setAdjustViewBounds(true);
                    }
                    mImageFetcher.loadImage(mPhoto.getFilteredPath(), holder.imgIcon, mPhoto);
                } else {
                    //Get path
                    String mBitmapPath = mPhoto.getLocalPath();
                    // The file path becomes a file URI string, which URLUtil.isValidUrl accepts by
                    // its scheme.
                    String pathUri = Uri.fromFile(new File(mBitmapPath)).toString();

                    // An unusable URI shows the no_image drawable and starts no request.
                    if (pathUri == null || !URLUtil.isValidUrl(pathUri))
                        //Could not create Valid URL, loading default image
                        holder.imgIcon.setImageResource(R.drawable.no_image);
                    else {
                        if (holder.mImageContainer == null || holder.mImageContainer.getRequestUrl() == null || !holder.mImageContainer.getRequestUrl().equals(pathUri)) {
                            //Loading is needed - Create the listener
                            ImageLoader.ImageListener mImageListener = new DetailsInternalImageListener(R.drawable.progress, R.drawable.no_image, holder.imgIcon);
                            // Local file URIs go through getImage with the photo attached; other
                            // URIs use the standard Volley get with the same size bounds.
                            if (MyLocalImageLoader.isLocalFileSystem(pathUri)) {
                                holder.mImageContainer = mMyLocalImageLoader.getImage(pathUri, mImageListener, maxWidth, maxHeight, false, mPhoto, null);
                            } else {
                                holder.mImageContainer = mMyLocalImageLoader.get(pathUri, mImageListener, maxWidth, maxHeight);

                            }
                        }
                    }
                }
            }

            // Quantity and total are set whether or not an image load was started.
            holder.quantityTV.setText(String.valueOf(mPhoto.getQuantidade()));

            lTotal = mPhoto.getUnitPrice() * mPhoto.getQuantidade();
            holder.totalTV.setText(PriceCurrencyLocaleFormater.formatCurrency(mCurrency, lTotal));

            return row;
        }

        @Override
        public String getFormato() {
            //HashMap grouping
            String lFormatFinish = FormatFinish.Utils.createFormatFinishKey(photo.getFormato(), photo.getDescAcabamento());

            return lFormatFinish;
        }

        @Override
        public int correctPosition() {
            return pos;
        }
    }


    /**
     * Footer cell that shows the group's total discounts and discounted subtotal, taken from the
     * FormatFinish built in convertToItems.
     */
    class FooterItem implements Item {
        int pos;
        FormatFinish formatFinish;
        Photo photo;

        /**
         * The index argument i is not stored.
         */
        public FooterItem(Photo photo, int i, FormatFinish formatFinish) {
            this.formatFinish = formatFinish;
            this.photo = photo;
        }

        @Override
        public int getViewType() {
            return RowType.FOOTER_ITEM.ordinal();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View row = convertView;
            FooterViewHolder holder;

            if (row == null) {
                row = inflater.inflate(R.layout.footer_order_details_gridview_row, parent, false);
                holder = new FooterViewHolder();

                holder.textView = (TextView) row.findViewById(R.id.footer_details_gridview_header_text);
                row.setTag(holder);
            } else {
                holder = (FooterViewHolder) row.getTag();
            }

            // Both amounts are formatted in the order currency and substituted into the footer
            // string resource, discount first and subtotal second.
            String lDiscount = PriceCurrencyLocaleFormater.formatCurrency(mCurrency, formatFinish.getTotalDiscounts());
            String lTotalValue = PriceCurrencyLocaleFormater.formatCurrency(mCurrency, formatFinish.getSubTotalWithDiscounts());
            holder.textView.setText(context.getString(R.string.order_details_footer_text, lDiscount, lTotalValue));

            return row;
        }

        @Override
        public String getFormato() {
            String lFormatFinish = FormatFinish.Utils.createFormatFinishKey(photo.getFormato(), photo.getDescAcabamento());
            return lFormatFinish;
        }

        @Override
        public int correctPosition() {
            return pos;
        }
    }

    /**
     * Blank cell using the footer layout, added around the total footer to centre it when the
     * column count is a multiple of 3.
     */
    class FooterNoText implements Item {

        String formatFinish;

        public FooterNoText(String formatFinish) {
            this.formatFinish = formatFinish;
        }

        @Override
        public int getViewType() {
            return RowType.FOOTER_NO_TEXT.ordinal();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View row = convertView;
            FooterViewHolder holder;

            if (row == null) {
                row = inflater.inflate(R.layout.footer_order_details_gridview_row, parent, false);
                holder = new FooterViewHolder();

                holder.textView = (TextView) row.findViewById(R.id.footer_details_gridview_header_text);
                row.setTag(holder);
            } else {
                holder = (FooterViewHolder) row.getTag();
            }

            // The text is cleared on every bind, so a reused view never shows an earlier footer's
            // text.
            holder.textView.setText("");

            return row;
        }

        @Override
        public String getFormato() {
            return formatFinish;
        }

        @Override
        public int correctPosition() {
            // Padding cells map to no photo, so -1 is returned instead of an index into the sorted
            // list.
            return -1;
        }
    }

    /**
     * Padding cell that completes a photo row, inflated once and never bound to any data.
     */
    class EmptyItem implements Item {

        String formatFinish;

        public EmptyItem(String formatFinish) {
            this.formatFinish = formatFinish;
        }

        @Override
        public int getViewType() {
            return RowType.EMPTY_ITEM.ordinal();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View row = convertView;

            // The view is inflated only once and then reused as is, because it has no content to
            // bind.
            if (row == null) {
                row = inflater.inflate(R.layout.emptyview_order_details_gridview_row, parent, false);
            }

            return row;
        }

        @Override
        public String getFormato() {
            return formatFinish;
        }

        @Override
        public int correctPosition() {
            return -1;
        }
    }


    /**
     * Identify if photoFormat from two photos are equals.
     * A blank format is considered equal to any other format.
     */
    boolean isPhotoFormatEqual(String format1, String format2) {

        //If one of elements is empty consider them equal
        if (TextUtils.isEmpty(format1) || TextUtils.isEmpty(format2)) {
            // This makes an empty key act as a wildcard: null works too, so the first photo of the
            // list never starts a flush.
            return true;
        } else {//if both are valid elements check if they are equal
            return format1.equals(format2);
        }
    }

    //Listener used to stop and start the loading animation
    class DetailsInternalImageListener implements ImageLoader.ImageListener {

        //Default image
        int defaultImageResId;

        //Error image
        int errorImageResId;

        //Thumbnail's view
        ImageView view;

        /**
         * A resource id of 0 turns off that image: no placeholder for the default, and the error
         * case leaves the view untouched.
         */
        public DetailsInternalImageListener(int defaultImageResId, int errorImageResId, ImageView view) {
            this.defaultImageResId = defaultImageResId;
            this.errorImageResId = errorImageResId;
            this.view = view;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // The progress animation is stopped before the error image replaces it, and the scale
            // type switches to CENTER_CROP.
            if (errorImageResId != 0) {
                if (view.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) view.getDrawable()).stop();
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                view.setImageResource(errorImageResId);
            }
        }

        @Override
        public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
            // Volley's ImageLoader calls this first with a null bitmap when the image is not
            // cached yet, then again with the decoded bitmap.
            if (response.getBitmap() != null) {
                if (view.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) view.getDrawable()).stop();
                    view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }
                view.setImageBitmap(response.getBitmap());
            } else if (defaultImageResId != 0) {
                // With no bitmap yet, the progress drawable is shown and its animation started
                // while the request runs.
                view.setImageResource(defaultImageResId);
                if (view.getDrawable() instanceof AnimationDrawable) {
                    view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    ((AnimationDrawable) view.getDrawable()).start();
                }
            }

            // Bounds adjustment is enabled only for a still image, never while the progress
            // animation is showing.
            if (!(view.getDrawable() instanceof AnimationDrawable))
                view.setAdjustViewBounds(true);
        }

    }
}
