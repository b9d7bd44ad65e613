// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5rt.appliedobjects.httpclient.api;

/**
 * Stand-in: the HTTP client of applied objects; passed along only.
 */
public interface IHttpClient {
}
