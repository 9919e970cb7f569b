package common;

/**
 * One saved picture in a grid: its date label and its absolute path.
 */
public class FileItem {
    /**
     * Shown as given; it is never parsed.
     */
    public String date;
    /**
     * Also the key of the grid's thumbnail cache.
     */
    public String path;

    public FileItem(String date, String path) {
        this.date = date;
        this.path = path;
    }
}
