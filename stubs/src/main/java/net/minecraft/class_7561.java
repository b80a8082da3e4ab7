// Stand-in of the game's storage of the signatures of seen chat messages (MessageSignatureStorage).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_7561 {
    private final List<byte[]> signatures = new ArrayList<>();

    /** add: keeps the signature of a shown message; unsigned ones leave nothing. */
    public void method_46286(class_7608 body, byte[] signature) {
        if (signature != null) {
            signatures.add(signature);
        }
    }
}
