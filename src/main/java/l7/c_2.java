/*
 * Extends e_2 and f_2 with header and footer callbacks. On each side, one callback carries drag
 * state, percent, offset, height and extendHeight; two carry offset and extendHeight; one carries
 * a success flag.
 */
package l7;

public interface c_2 extends e_2, f_2 {

    void l(i7.e_2 header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    void n(i7.e_2 header, int offset, int extendHeight);

    void q(i7.e_2 header, int offset, int extendHeight);

    void j(i7.e_2 header, boolean success);

    void g(i7.f_2 footer, int offset, int extendHeight);

    void p(i7.f_2 footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    void i(i7.f_2 footer, int offset, int extendHeight);

    void e(i7.f_2 footer, boolean success);
}
