/*
 * Shows placeholder text in a password field by switching masking off while the placeholder is
 * shown and restoring the saved echo character when it is cleared.
 */
package com.welvitro.ready;

import javax.swing.JPasswordField;

public class GhostPassword extends GhostText<JPasswordField> {
	private char passwordChar;
	
	public GhostPassword(JPasswordField textComp, String ghostText) {
		super(textComp, ghostText);
	}

	@Override
	protected void doSetGhostText() {
        passwordChar = textComp.getEchoChar();
        // An echo character of zero makes the field display its text unmasked.
        textComp.setEchoChar((char) 0);
        textComp.setText(ghostText);
	}

	@Override
	protected void clearGhostText() {
		textComp.setEchoChar(passwordChar);
        textComp.setText("");
	}

    @Override
    public String getText() {
        return isEmpty ? "" : String.valueOf(textComp.getPassword());
    }
}
