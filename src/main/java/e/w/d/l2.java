// A library class, under the name that app.text.StringHelper.computeFromRequest takes: a(value) turns the value
// into the int result. The library behind it is not identified.
package e.w.d;

public interface l2 {
    int a(Object value);
}
