// Stand-in for a platform module that no registry serves: only what this project calls.
module datalayer.views {
}
