// A library class, under the name that app.text.StringHelper.computeFromRequest takes: a(value, n) turns a value
// and an int into the next value. The library behind it is not identified.
package e.w.d.h9;

public interface p {
    Object a(Object value, int n);
}
