package app.calldata

/** The local store of call models: the Room DAO. */
typealias CallDataSource = dao.CallDao
