/*
 * Package-private interface with no members whose only content is the
 * ParametersAreNonnullByDefault annotation.
 */
package com.e1c.g5rt.appengine.ans.runtime.spi;

import com.e1c.annotations.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
interface NonnullParametersMarker {
}
