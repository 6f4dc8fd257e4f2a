/*
 * Extends a_2 with one restricted method taking a boolean and returning a boolean.
 */
package c7;

import androidx.annotation.RestrictTo;

public interface c_2 extends a_2 {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean a(boolean enabled);
}
