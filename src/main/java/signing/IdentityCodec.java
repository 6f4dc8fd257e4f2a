/*
 * Pass-through r0_2 step whose a returns the input array unchanged.
 */
package signing;

import com.amap.api.col.s.r0_2;

public final class IdentityCodec extends r0_2 {
    @Override // com.amap.api.col.s.r0_2
    public final byte[] a(byte[] data) {
        return data;
    }
}
