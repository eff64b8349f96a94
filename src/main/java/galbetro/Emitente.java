/*
 * Declares an empty public class with no fields or methods.
 */
package galbetro;

public class Emitente {

}
