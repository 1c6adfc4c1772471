package app.service;

/**
 * Has no methods or constants. Implementers only gain the type.
 */
public interface MarkerThree {

}
