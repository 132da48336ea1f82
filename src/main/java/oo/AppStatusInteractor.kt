package oo

import app.datasource.LogcatLogger

/**
 * Reaches the app status data source (AppStatusApi) through repository.tag, which callers cast to AppStatusApi.
 */
class AppStatusInteractor(val repository: LogcatLogger)
