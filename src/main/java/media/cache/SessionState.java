package media.cache;

/**
 * Has no members; implementors share only the type.
 */
public interface SessionState {
}
