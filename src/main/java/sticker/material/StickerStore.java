/*
 * Declares only a public static instance field and has no other members.
 */
package sticker.material;

public final class StickerStore {
    public static StickerStore instance;
}
