// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5.treesql.execution;

/**
 * Stand-in: runs tree SQL for a request; passed along only.
 */
public interface ITreeSqlExecutor {
}
