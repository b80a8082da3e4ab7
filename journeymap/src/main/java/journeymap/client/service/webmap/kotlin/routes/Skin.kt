/*
 * Serves a player's face as a PNG for the UUID in the route. The name comes from the client's
 * player list; with no connection or no entry, a blank 24x24 image is written instead of the
 * IgnSkin face, straight to the raw output stream.
 */
package journeymap.client.service.webmap.kotlin.routes

import com.mojang.authlib.GameProfile
import com.mojang.blaze3d.platform.NativeImage

import info.journeymap.shaded.kotlin.spark.kotlin.RouteHandler

import java.nio.channels.Channels
import java.util.UUID

import journeymap.client.texture.IgnSkin

import net.minecraft.client.Minecraft

fun skinGet(handler: RouteHandler): Any {
    // A malformed uuid parameter makes fromString throw IllegalArgumentException.
    val uuid = UUID.fromString(handler.params("uuid"))
    val connection = Minecraft.getInstance().connection
    val profile: GameProfile? =
        connection?.getPlayerInfo(uuid)?.profile

    val profileName = profile?.name
    // Unknown players get a blank 24x24 image
    val img: NativeImage = if (profileName == null) {
        NativeImage(24, 24, false)
    } else {
        IgnSkin.getFaceImage(uuid, profileName)!!
    }

    handler.response.raw().contentType = "image/png"
    try {
        img.writeToChannel(Channels.newChannel(handler.response.raw().outputStream))
        handler.response.raw().outputStream.flush()
    } finally {
        // The blank image was allocated for this request alone.
        if (profileName == null) img.close()
    }

    return handler.response
}
