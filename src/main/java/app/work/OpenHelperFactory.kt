/*
 * Plays two roles. As a mapper, it puts the given camera info and the display info for its context
 * into the shared CaptureState instance and returns that instance. As a helper factory, it builds
 * a database open helper from a configuration that has a name.
 */
package app.work

import android.content.Context
import camera.CameraInfoSource
import capture.CaptureState
import dbsupport.OpenCallback
import dbconfig.HelperConfiguration
import display.DisplayHelper
import sqlite.DatabaseOpenHelper as FrameworkHelper
import function.Mapper
import sqlite.HelperFactory
import sqliteapi.BaseDelegate as OpenHelper

class OpenHelperFactory(@JvmField val context: Context) : HelperFactory, Mapper {
    override fun apply(value: Any?): Any? {
        val cameraInfo = value as CameraInfoSource
        val state = CaptureState.instance
        // apply changes the single shared instance, so earlier callers holding it see the new
        // values as well.
        state.cameraInfo = cameraInfo
        state.displayInfo = DisplayHelper.query(context)
        return state
    }

    override fun create(configuration: HelperConfiguration): OpenHelper {
        val callback = configuration.callback as OpenCallback
        val name = configuration.name as String?
        require(!name.isNullOrEmpty()) {
            "Must set a non-null database name to a configuration that uses the no backup directory."
        }
        return FrameworkHelper(context, name, callback, true, true)
    }
}
