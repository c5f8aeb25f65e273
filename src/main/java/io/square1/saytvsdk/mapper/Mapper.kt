/*
 * Two-way contract between UI and DATA models; Default is a no-op over Unit.
 */
package io.square1.saytvsdk.mapper

interface Mapper<UI, DATA> {
    fun toData(obj: UI): DATA
    fun toUI(obj: DATA): UI

    object Default : Mapper<Unit, Unit> {
        override fun toData(obj: Unit) {}
        override fun toUI(obj: Unit) {}
    }
}
