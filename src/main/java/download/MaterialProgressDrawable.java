package download;

/**
 * One resource download, named by the URL it fetches.
 */
public class MaterialProgressDrawable {
    public final String url;

    public MaterialProgressDrawable(String url) {
        this.url = url;
    }
}
