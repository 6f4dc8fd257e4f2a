/*
 * An r0_2 step that chains to next and whose a encodes the bytes with j0_2.g, appends "||1" to the
 * string, and converts the result back with j0_2.p.
 */
package signing;

import com.amap.api.col.s.j0_2;
import com.amap.api.col.s.r0_2;

public final class SuffixCodec extends r0_2 {
    public SuffixCodec(r0_2 next) {
        super(next);
    }

    @Override // com.amap.api.col.s.r0_2
    public final byte[] a(byte[] data) {
        String encoded = j0_2.g(data);
        return j0_2.p(encoded + "||1");
    }
}
