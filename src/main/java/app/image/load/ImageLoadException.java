/*
 * Unchecked exception with a message, declared in ImageLoader.load's throws clause.
 */
package app.image.load;

public final class ImageLoadException extends RuntimeException {
    public ImageLoadException(String message) {
        super(message);
    }
}
