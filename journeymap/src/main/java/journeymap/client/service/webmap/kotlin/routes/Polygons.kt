/*
 * Builds a pretty-printed JSON array of every polygon overlay the client API reports for the
 * active map view, and returns it as the response body. A UI state is picked from the fullscreen
 * and minimap states, getDrawSteps fills a step list for it, and only DrawPolygonStep entries
 * become maps of fill and stroke styling, label, font color, outer points and hole point lists for
 * Gson to serialize.
 */
package journeymap.client.service.webmap.kotlin.routes

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import info.journeymap.shaded.kotlin.spark.kotlin.RouteHandler

import journeymap.client.api.display.Context
import journeymap.client.api.display.PolygonOverlay
import journeymap.client.api.impl.ClientAPI
import journeymap.client.api.model.MapPolygon
import journeymap.client.api.util.UIState
import journeymap.client.cartography.color.RGB
import journeymap.client.render.draw.DrawPolygonStep
import journeymap.client.render.draw.OverlayDrawStep

import net.minecraft.core.BlockPos

// Endpoint returning the currently drawn polygon overlays as JSON

private val GSON: Gson = GsonBuilder().setPrettyPrinting().create()

fun polygonsGet(handler: RouteHandler): Any {
    val data = ArrayList<Any>()
    // Filled by getDrawSteps below; the is-check in the loop also skips any null entries.
    val steps: MutableList<OverlayDrawStep?> = ArrayList()
    val fullscreen = ClientAPI.INSTANCE.getUIState(Context.UI.Fullscreen)
    val minimap = ClientAPI.INSTANCE.getUIState(Context.UI.Minimap)
    // Prefer the minimap state only when the fullscreen map is inactive and the minimap is active
    val uiState: UIState? = if (fullscreen?.active == false && minimap?.active == true) minimap else fullscreen
    // If the fullscreen state is null and the minimap is not chosen, the !! throws a
    // NullPointerException.
    ClientAPI.INSTANCE.getDrawSteps(steps, uiState!!)

    for (step in steps) {
        if (step is DrawPolygonStep) {
            val polygon: PolygonOverlay = step.overlay as PolygonOverlay
            val points = ArrayList<Any>()
            val label = polygon.label
            // Without text properties the color falls back to 0, so fontColor becomes the hex form
            // of 0.
            val color: Int = polygon.textProperties?.color ?: 0
            val outerArea: MapPolygon = polygon.outerArea
            val outerPoints: List<BlockPos> = outerArea.points
            // Each vertex keeps all three block coordinates, e.g. BlockPos(10, 64, -5) becomes {x:
            // 10, y: 64, z: -5}.
            for (coords in outerPoints) {
                points.add(
                    mapOf(
                        "x" to coords.x,
                        "y" to coords.y,
                        "z" to coords.z
                    )
                )
            }
            val holes = ArrayList<Any>()
            // A null hole list still yields an empty holes array, so every polygon entry carries
            // the key.
            if (polygon.holes != null) {
                for (hole in polygon.holes) {
                    val holePoints = ArrayList<Any>()
                    for (coords in hole.points) {
                        holePoints.add(
                            mapOf(
                                "x" to coords.x,
                                "y" to coords.y,
                                "z" to coords.z
                            )
                        )
                    }
                    holes.add(holePoints)
                }
            }
            val polygonData = mapOf<String, Any?>(
                "fillColor" to RGB.toHexString(polygon.shapeProperties.fillColor),
                "fillOpacity" to polygon.shapeProperties.fillOpacity,
                "strokeColor" to RGB.toHexString(polygon.shapeProperties.strokeColor),
                "strokeOpacity" to polygon.shapeProperties.strokeOpacity,
                "strokeWidth" to polygon.shapeProperties.strokeWidth,
                "fontColor" to RGB.toHexString(color),
                "label" to label,
                "holes" to holes,
                "points" to points
            )
            data.add(polygonData)
        }
    }

    // Sets the content type on the raw servlet response because the handler returns a plain
    // string.
    handler.response.raw().contentType = "application/json"
    return GSON.toJson(data)
}
