// A library class, under the name that app.text.StringHelper.createPairMap takes as its owner (only checked for
// null). The library behind it is not identified.
package e.n.a.a.g.f;

public class a {
}
