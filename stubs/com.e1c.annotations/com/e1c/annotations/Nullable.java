// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.annotations;

/**
 * Stand-in: marks a value that is may be null.
 */
public @interface Nullable {
}
