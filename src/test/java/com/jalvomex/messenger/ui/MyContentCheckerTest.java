/*
 * Checks MyContentChecker.hasContentFor over every pairing of five message types with holders 1 to
 * 3. Each match is recorded as type>holder in one string, so a single assertion covers all fifteen
 * cases.
 */
package com.jalvomex.messenger.ui;

import static org.junit.Assert.assertEquals;

import com.jalvomex.messenger.database.entity.Message;

import org.junit.Test;

/** Which of the chat's attachment holders (1 image, 2 document, 3 location) shows a message. */
public class MyContentCheckerTest {
    private static Message message(String type) {
        Message m = new Message();
        m.setMessageType(type);
        return m;
    }

    @Test
    public void eachAttachmentTypeGoesToItsOwnHolderOnly() {
        MyContentChecker checker = new MyContentChecker();
        // Text and null are included to show that neither of them matches any holder.
        String[] types = {"image", "document", "location", "text", null};
        StringBuilder matches = new StringBuilder();
        for (String type : types) {
            for (byte holder = 1; holder <= 3; holder++) {
                if (checker.hasContentFor(message(type), holder)) {
                    matches.append(type).append('>').append(holder).append(' ');
                }
            }
        }
        // Only three matches are expected, in loop order, so an extra match, a missing one or one
        // on the wrong holder changes the string.
        assertEquals("image>1 document>2 location>3 ", matches.toString());
    }
}
