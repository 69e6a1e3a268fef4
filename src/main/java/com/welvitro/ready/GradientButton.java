/*
 * Paints a button by hand: its bounds are filled with a vertical gradient chosen from three color
 * pairs by state, with an optional rounded side, and the label is drawn centered on top. A mouse
 * listener keeps a hover flag and repaints, focus also counts as hover, and setCanBeToggled swaps
 * the button model. With the toggle model the active colors stay while the button is selected.
 */
package com.welvitro.ready;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultButtonModel;
import javax.swing.JButton;
import javax.swing.JToggleButton;
import javax.swing.border.EmptyBorder;

public class GradientButton extends JButton {

    private static final Color TRANSPARENT_COLOR = new Color(0, 0, 0, 0);

    public enum Rounded {
        LEFT, RIGHT, BOTH, NONE
    }

	/**
	 * Each pair runs from its top color at y = 0 to its bottom color at the component's height.
	 */
	private Color top, bottom, activeTop, activeBottom, hoverTop, hoverBottom;
    private Rounded rounded = Rounded.NONE;
	/**
	 * Used as both width and height of the rounded corners; 0 gives square corners.
	 */
	private int arc;

	public GradientButton() {
		this("");
	}

	public GradientButton(String s) {
		this(s, new Color(242, 242, 242), new Color(242, 242, 242));
	}

	/**
	 * Hover and active pairs start equal to the base pair, so the button shows no state change
	 * until they are set.
	 */
	public GradientButton(String s, Color top, Color bottom) {
		this.setTop(top);
		this.setBottom(bottom);
		this.setHoverTop(top);
		this.setHoverBottom(bottom);
		this.setActiveTop(top);
		this.setActiveBottom(bottom);
        this.setRounded(Rounded.NONE);
        this.setArc(0);
		this.setText(s);
		this.setBorder(new EmptyBorder(6, 7, 6, 7));
		this.setBackground(TRANSPARENT_COLOR);
		this.setForeground(Color.BLACK);
        activateHover();
	}

	public GradientButton(String s, Color top, Color bottom, Color hoverTop, Color hoverBottom, Color activeTop, Color activeBottom) {
		this(s, top, bottom);
		this.setHoverTop(hoverTop);
		this.setHoverBottom(hoverBottom);
		this.setActiveTop(activeTop);
		this.setActiveBottom(activeBottom);
	}

	public GradientButton(String s, Color top, Color bottom, Color hoverTop, Color hoverBottom, Color activeTop, Color activeBottom, Rounded rounded, int arc) {
		this(s, top, bottom, hoverTop, hoverBottom, activeTop, activeBottom);
		this.setRounded(rounded);
		this.setArc(arc);
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.setPaint(makeBackground());
		switch (rounded) {
			case LEFT:
				// The square half covers the rounded rectangle's right corners, leaving rounding
				// only on the left: width 100, arc 10 gives a rounded fill over 0..60 and a square
				// fill from 50.
				g2d.fillRect(getWidth() / 2, 0, getWidth(), getHeight());
				g2d.fillRoundRect(0, 0, getWidth() / 2 + arc, getHeight(), arc, arc);
				break;
			case RIGHT:
				// Mirror of LEFT: the square fill over 0..width/2+arc hides the left corners of
				// the rounded fill that starts at width/2+1.
				g2d.fillRect(0, 0, getWidth() / 2 + arc, getHeight());
				g2d.fillRoundRect(getWidth() / 2 + 1, 0, getWidth() / 2, getHeight(), arc, arc);
				break;
			case BOTH:
				g2d.fillRoundRect(0, 0, getWidth(), getHeight(), arc, arc);
				break;
            case NONE:
                g2d.fillRect(0, 0, getWidth(), getHeight());
                break;
		}
        int w = g2d.getFontMetrics().stringWidth(getText());
        int x = (getWidth()-w)/2;  // this centers the string horizontally
        if(x < 0) {
            x = 0; // 	for long text on small buttons
        }
        // Places the baseline so the glyphs' ascent-to-descent span is centered: height 30, ascent
        // 12, descent 4 gives y = 19.
        int y = (getHeight() + g2d.getFontMetrics().getAscent() - g2d.getFontMetrics().getDescent())/2;
        if(y < 0) {
            y = 0; // if our height is too small, we can end up with a negative string position, which we
            // don't want since it will just plain not appear
        }
        if (isEnabled()) {
            g2d.setPaint(getForeground());
            g2d.drawString(getText(), x, y);
        } else {
            // Disabled text is drawn twice, a lighter copy and then a darker one shifted one pixel
            // up and left, for an engraved look.
            g2d.setPaint(createGradient(this.top.brighter(), this.bottom.brighter()));
            g2d.drawString(getText(), x, y);
            g2d.setPaint(createGradient(this.top.darker(), this.bottom.darker()));
            g2d.drawString(getText(), x - 1, y - 1);
        }
	}

    public void activateHover() {
        // The constructor calls this; deactivateHover stops hover colors from appearing on mouse
        // entry.
        addMouseListener(hoverListener);
    }

    public void deactivateHover() {
        removeMouseListener(hoverListener);
    }

	private Paint makeBackground() {
		// Disabled wins over every other state, then selected or pressed, then hover or focus.
		if (!isEnabled()) {
			return createGradient(this.top, this.bottom);
		} else {
			// a toggle button shows the active colors only while selected, a plain button also while pressed
			if (model.isSelected() || (!isCanBeToggled() && model.isPressed())) {
				return createGradient(this.activeTop, this.activeBottom);
			} else if (hover || hasFocus()) {
				return createGradient(this.hoverTop, this.hoverBottom);
			} else {
				return createGradient(this.top, this.bottom);
			}
		}
	}

    private MouseAdapter hoverListener = new MouseAdapter() {

        @Override
        public void mouseEntered(MouseEvent e) {
            // While disabled the hover flag is left unchanged and no repaint is requested.
            if (!isEnabled()) {
                return;
            }
            hover = true;
            repaint();
        }

        @Override
        public void mouseExited(MouseEvent e) {
            if (!isEnabled()) {
                return;
            }
            hover = false;
            repaint();
        }
    };
	private boolean hover = false;

    private GradientPaint createGradient(Color color1, Color color2) {
		// Built on every paint, so the gradient always spans the current height.
		return new GradientPaint(0, 0, color1, 0, getHeight(), color2);
	}

	public void setTop(Color top) {
		this.top = top;
	}

	public void setBottom(Color bottom) {
		this.bottom = bottom;
	}

	public void setActiveTop(Color activeTop) {
		this.activeTop = activeTop;
	}

	public void setActiveBottom(Color activeBottom) {
		this.activeBottom = activeBottom;
	}

	public void setHoverTop(Color hoverTop) {
		this.hoverTop = hoverTop;
	}

	public void setHoverBottom(Color hoverBottom) {
		this.hoverBottom = hoverBottom;
	}

    public Rounded getRounded() {
        return rounded;
    }

    public void setRounded(Rounded rounded) {
        this.rounded = rounded;
    }

    public void setArc(int arc) {
        this.arc = arc;
    }

    public boolean isCanBeToggled() {
        // True only for the toggle model, which setCanBeToggled installs.
        return getModel() instanceof JToggleButton.ToggleButtonModel;
    }

    public boolean isActive() {
        return this.model.isSelected();
    }

    public void setCanBeToggled(boolean newValue) {
        boolean oldValue = isCanBeToggled();
        if(oldValue == newValue)
            return;
        // The new model starts unselected and unpressed, so any earlier selection is lost; the
        // property event fires only on an actual change.
        if(newValue)
            setModel(new JToggleButton.ToggleButtonModel());
        else
            setModel(new DefaultButtonModel());
        firePropertyChange("canBeToggled", oldValue, newValue);
    }
}
