// Stand-in of the game's in-game HUD (InGameHud).
package net.minecraft;

public class class_329 {
}
