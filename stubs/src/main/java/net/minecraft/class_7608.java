// Stand-in of the game's signed chat message body (MessageBody): the text the player wrote.
package net.minecraft;

public record class_7608(String comp_929) {
}
