// androidx.recyclerview.widget.PagerSnapHelper under its obfuscated name: it is that class.
package g.p.a;

import androidx.recyclerview.widget.PagerSnapHelper;

public class a0 extends PagerSnapHelper {
}
