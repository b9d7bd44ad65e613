// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.annotations;

/**
 * Stand-in: the parameters in the annotated type are non-null unless marked otherwise.
 */
public @interface ParametersAreNonnullByDefault {
}
