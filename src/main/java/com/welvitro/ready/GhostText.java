/*
 * Keeps the hint as real document text and tracks two things in flags: whether the hint is on
 * screen, and whether the user's text is empty. Focus events swap the hint in and out with
 * updating set, so the document events this causes are ignored; real edits go through textChanged.
 * For example, focusing an empty field clears the hint while isEmpty stays true. Typing a then
 * makes isEmpty false, and leaving the field after deleting everything shows the hint again.
 */
package com.welvitro.ready;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Shows a grey hint in a text field while it is empty and unfocused, and clears it on focus.
 * getText() gives "" while the hint shows.
 */
public class GhostText<T extends JTextComponent> implements FocusListener, DocumentListener {
	protected final T textComp;
	protected final String ghostText;
	/**
	 * True when the user's text is empty, even while the document holds the hint.
	 */
	protected boolean isEmpty;
	private final Color foreground;
	/**
	 * Set only while this class writes or clears the hint, so that textChanged skips those edits.
	 */
	private boolean updating;
	private boolean ghostShown;

	public GhostText(T textComp, String ghostText) {
		this.textComp = textComp;
		this.ghostText = ghostText;
		this.foreground = textComp.getForeground();
		textComp.addFocusListener(this);
		textComp.getDocument().addDocumentListener(this);
		isEmpty = textComp.getDocument().getLength() == 0;
		if (isEmpty && !textComp.hasFocus()) {
			showGhost();
		}
	}

	private void showGhost() {
		updating = true;
		textComp.setForeground(Color.GRAY);
		doSetGhostText();
		ghostShown = true;
		updating = false;
	}

	protected void doSetGhostText() {
		textComp.setText(ghostText);
	}

	protected void clearGhostText() {
		textComp.setText("");
	}

	public String getText() {
		return isEmpty ? "" : textComp.getText();
	}

	@Override
	public void focusGained(FocusEvent e) {
		if (ghostShown) {
			updating = true;
			textComp.setForeground(foreground);
			clearGhostText();
			ghostShown = false;
			updating = false;
		}
	}

	@Override
	public void focusLost(FocusEvent e) {
		if (!ghostShown && textComp.getDocument().getLength() == 0) {
			isEmpty = true;
			showGhost();
		}
	}

	/**
	 * Text typed or set by the program, not the hint: the field is empty only when it holds nothing.
	 */
	private void textChanged() {
		if (!updating) {
			isEmpty = textComp.getDocument().getLength() == 0;
			ghostShown = false;
			textComp.setForeground(foreground);
		}
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		textChanged();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		textChanged();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
	}
}
