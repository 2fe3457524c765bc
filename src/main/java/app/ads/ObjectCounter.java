/*
 * Single-method interface returning a count for a given proto array object.
 */
package app.ads;

public interface ObjectCounter {

  int count(Object protoArray);
}
