package pelredor.org.askerov.dynamicgrid;

/**
 * Lets the grid ask its adapter for its layout and tell it when items are reordered.
 */
public interface DynamicGridAdapterInterface {
    /**
     * Indicates that item at oldPosition switch with item at newPosition.
     * <p/>
     * Note that you also to implement this method as you want to change the underlying DataChanged
     *
     * @param oldPosition: position of the dragged item
     * @param newPosition: position of the dragged over item
     */
    void reorderItems(int oldPosition, int newPosition);

    /**
     * Number of columns of grid
     * @return numbers of columns of the gridView
     */
    int getColumnCount();

}
