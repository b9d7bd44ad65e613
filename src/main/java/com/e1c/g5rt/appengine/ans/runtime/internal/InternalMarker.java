/*
 * Empty package-private interface with no members, annotated to make parameters non-null by
 * default.
 */
package com.e1c.g5rt.appengine.ans.runtime.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
interface InternalMarker
{

}
