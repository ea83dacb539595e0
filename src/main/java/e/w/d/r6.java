// A library class, under the name that app.text.StringHelper.computeFromRequest takes: a() gives the value that
// the computation starts from. The library behind it is not identified.
package e.w.d;

public interface r6 {
    Object a();
}
