// Stand-in of the game's signed chat message (SignedMessage): the link, the signature (null when
// unsigned), the signed body and the text a server put in its place (null for none).
package net.minecraft;

public record class_7471(class_7826 link, byte[] signature, class_7608 body, class_2561 unsignedContent) {
    /** withUnsignedContent. */
    public class_7471 method_44863(class_2561 text) {
        return new class_7471(link, signature, body, text);
    }

    /** The text shown: the unsigned content if any, else the body's. */
    public class_2561 shown() {
        return unsignedContent != null ? unsignedContent : class_2561.method_43470(body.comp_929());
    }
}
