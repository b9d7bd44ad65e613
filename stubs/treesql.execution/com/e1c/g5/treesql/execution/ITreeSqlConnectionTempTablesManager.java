// Stand-in for a platform module that no registry serves: only what this project calls.
package com.e1c.g5.treesql.execution;

/**
 * Stand-in: the temporary tables of a tree SQL connection; passed along only.
 */
public interface ITreeSqlConnectionTempTablesManager {
}
