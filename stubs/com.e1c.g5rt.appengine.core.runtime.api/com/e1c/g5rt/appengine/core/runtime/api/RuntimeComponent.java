// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appengine.core.runtime.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Stand-in: the scope of the runtime's Dagger component; one instance each for its lifetime.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeComponent {
}
