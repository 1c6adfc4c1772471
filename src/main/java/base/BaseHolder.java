/*
 * Empty abstract base type with no members; subclasses add all holder state.
 */
package base;

public abstract class BaseHolder {
}
