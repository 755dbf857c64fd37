/*
 * Waits to build AdComponent from the three given components until component is first read.
 */
package app.ads4

class ComponentHolder(
    androidComponent: AndroidComponent,
    applicationComponent: ApplicationComponent,
    trackerComponent: AdPlacement
) {
    val component: Lazy<AdComponent> = lazy {
        AdComponent(androidComponent, applicationComponent, trackerComponent)
    }
}
