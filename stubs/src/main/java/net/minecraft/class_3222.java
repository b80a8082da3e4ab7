// Stand-in of the game's server-side player (ServerPlayerEntity).
package net.minecraft;

public class class_3222 {
}
