package eld.jalvomex.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvomex.eld.R;

import unnamed.DrawingTouchListener;
import unnamed.OutlinedFocusListener;

/**
 * Layout contenedor que simula un campo de entrada (como un TextField) con borde personalizable,
 * título y mensaje de error.
 * <p>
 * Características:
 * - Borde con cambio de color según el estado de foco.
 * - Color de fondo, borde y título configurables vía atributos XML.
 * - Se puede añadir cualquier vista dentro del contenedor interno.
 */
public class OutlinedFrame extends FrameLayout {

    // Actualmente no utilizado
    public static final int NO_STATE = 0;

    public int backgroundColor;    // Color de fondo general y para partes internas
    public int titleColor;         // Color del título
    public int strokeColor;        // Color del borde normal
    public int focusStrokeColor;   // Color del borde cuando está enfocado
    public int errorColor;         // Color del texto de error

    public final Drawable outlineDrawable;

    public final ConstraintLayout parentContainer;      // Contenedor padre
    public final FrameLayout frame;      // Borde visual (simulando un borde tipo TextInput)
    public final FrameLayout container;  // Contenedor interno donde se agregan las vistas hijas
    public final TextView titleView;                          // Título
    public final TextView errorView;                          // Mensaje de error debajo del contenido

    private final OutlinedFocusListener focusListener;

    /**
     * Constructor principal.
     * Inicializa la vista desde XML y aplica los atributos personalizados.
     */
    public OutlinedFrame(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Infla el layout XML (outlined_frame_layout.xml) dentro de este contenedor
        inflate(getContext(), R.layout.outlined_frame_layout, this);

        // Referencia a las vistas principales dentro del layout inflado
        parentContainer = findViewById(R.id.parent_container);
        frame = findViewById(R.id.frame);
        container = findViewById(R.id.container);
        container.setFocusableInTouchMode(true);
        titleView = findViewById(com.pt.sdk.R.id.title);
        errorView = findViewById(R.id.error);

        // Valores por defecto para colores
        backgroundColor = getResources().getColor(android.R.color.white);
        titleColor = getResources().getColor(android.R.color.black);
        strokeColor = getResources().getColor(android.R.color.darker_gray);
        // Focus color defaults to the normal stroke color, so the border changes on focus only
        // when the focus attribute is set.
        focusStrokeColor = getResources().getColor(android.R.color.darker_gray);
        errorColor = getResources().getColor(android.R.color.holo_red_dark);

        // Aplica atributos personalizados desde XML (si hay)
        if (attrs != null) {
            Resources.Theme theme = getContext().getTheme();
            TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.OutlinedFrame, 0, 0);

            // Attribute indices are positions in R.styleable.OutlinedFrame.
            if (a.hasValue(5)) titleView.setText(a.getString(5));
            if (a.hasValue(4)) titleColor = a.getColor(4, titleColor);
            if (a.hasValue(1)) strokeColor = a.getColor(1, strokeColor);
            if (a.hasValue(3)) focusStrokeColor = a.getColor(3, focusStrokeColor);
            if (a.hasValue(2)) errorColor = a.getColor(2, errorColor);
            if (a.hasValue(0)) backgroundColor = a.getColor(0, backgroundColor);
            if (a.hasValue(6)) titleView.setVisibility(a.getBoolean(6, true) ? VISIBLE : GONE);
            a.recycle();
        }

        // Aplica colores a las diferentes partes del layout
        parentContainer.setBackgroundColor(backgroundColor);
        frame.setBackgroundColor(backgroundColor);
        container.setBackgroundColor(backgroundColor);
        titleView.setBackgroundColor(backgroundColor);
        errorView.setBackgroundColor(backgroundColor);

        // Carga el drawable que dibuja el borde redondeado (outlined_shape.xml)
        outlineDrawable = getContext().getDrawable(R.drawable.outlined_shape).mutate();
        // The drawable was mutated, so setStroke recolors only this frame and not other users of
        // outlined_shape. The cast requires that resource to be a GradientDrawable. The same width
        // is passed to the focus listener and re-read in setColorFrame, so the border keeps one
        // width across these calls.
        int strokeSize_ = getResources().getDimensionPixelOffset(R.dimen.size_frame);
        ((GradientDrawable)outlineDrawable).setStroke(strokeSize_, strokeColor);
        frame.setBackground(outlineDrawable); // Se aplica el borde
        titleView.setTextColor(titleColor);
        errorView.setTextColor(errorColor);

        // Escucha cambios globales de foco para actualizar el borde
        focusListener = new OutlinedFocusListener(this, strokeSize_);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalFocusChangeListener(focusListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalFocusChangeListener(focusListener);
        super.onDetachedFromWindow();
    }

    /**
     * Verifica si alguna vista dentro de la jerarquía (o ella misma) tiene foco.
     */
    public static boolean hasFocusInHierarchy(@NonNull View view) {
        // hasFocus is already true when any descendant holds focus. Below that, only the first
        // child of each group is searched.
        if (view.hasFocus()) return true;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (viewGroup.getChildCount() > 0) {
                if (viewGroup.getChildCount() > 0)
                    return hasFocusInHierarchy(
                            viewGroup.getChildAt(0)
                    );
            }
        }
        return false;
    }

    /**
     * Añade una vista al interior del contenedor (`container`) en lugar del layout raíz.
     * Permite añadir cualquier vista dentro del frame.
     */
    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // La vista raíz inflada se añade directamente a este layout
        if(child.getId() == R.id.parent_container) {
            // The inflated root arrives during inflate(), before container is assigned, so it is
            // added to this layout itself.
            super.addView(child, index, params);
            return;
        }
        // Every other child goes into container, at the given index within container, and gets a
        // DrawingTouchListener.
        if (container != null) {
            container.addView(child, index, params);
            child.setOnTouchListener(
                    new DrawingTouchListener(5, this)
            );
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch reaching this layout moves focus to container, which is focusable in touch
        // mode. The event is still passed on, so children receive it.
        container.requestFocus();
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Sets both the normal and focus colors, so the border no longer changes color on focus. The
     * new color applies at once.
     */
    public void setColorFrame(int colorFrame) { focusStrokeColor = strokeColor = colorFrame;
        int strokeSize_ = getResources().getDimensionPixelOffset(R.dimen.size_frame);
        ((GradientDrawable)outlineDrawable).setStroke(strokeSize_, strokeColor);
    }
}
