package eld.jalvomex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.EmptyStateObserver;
import com.jalvomex.eld.R;

/**
 * Un {@link RecyclerView} que maneja y preserva de forma automática el estado del layout
 * (por ejemplo, la posición de scroll) entre cambios de configuración o procesos de recreación.
 * Además, integra:
 * <ul>
 *     <li>Control de visibilidad mediante una vista "vacía" ({@code emptyView}).</li>
 *     <li>Restauración del {@link LayoutManager} al asignar un nuevo adapter.</li>
 *     <li>Observación de cambios en los datos del adapter para mostrar/ocultar el estado vacío.</li>
 *     <li>Opcional: altura máxima configurable mediante atributo XML.</li>
 * </ul>
 * <p>
 * También guarda el estado del layout manager en {@link #onSaveInstanceState()} y lo restaura
 * automáticamente en {@link #onRestoreInstanceState(Parcelable)} y al hacer {@link #setAdapter(Adapter)}.
 */
public final class StatefulRecyclerView extends RecyclerView {

    public View emptyView;                                     // Vista que se muestra cuando el adapter está vacío.
    public Parcelable layoutManagerState;                      // Estado guardado del layout manager.
    public final EmptyStateObserver dataObserver = new EmptyStateObserver(4, this);
    public int maxHeight;                                      // Altura máxima personalizada.

    public static final int NO_STATE = 0;

    /**
     * Constructor principal usado cuando se infla desde XML.
     * Lee la altura máxima de los atributos si están presentes.
     */
    public StatefulRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        if (attrs != null) {
            TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StatefulRecyclerView, 0, 0);
            try {
                // getLayoutDimension can also return match_parent or wrap_content, which are
                // negative, so only a positive dimension sets a cap.
                maxHeight = attributes.getLayoutDimension(0, maxHeight);
            } finally {
                attributes.recycle();
            }
        }
    }

    /**
     * Devuelve la altura máxima configurada.
     */
    public int getMaxHeight() {
        return maxHeight;
    }

    /**
     * Se llama cuando el RecyclerView se desadjunta de la ventana.
     * Llama a setAdapter(null) si hay un adapter asignado.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(getAdapter() != null) setAdapter(null);
    }

    /**
     * Aplica una altura máxima personalizada si se definió.
     */
    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // Ajusta la altura máxima con MeasureSpec.AT_MOST si se definió una.
        int hms = getMaxHeight() > 0 ? MeasureSpec.makeMeasureSpec(
                getMaxHeight(), MeasureSpec.AT_MOST
        ) : heightSpec;
        // When maxHeight is positive, the incoming height spec is replaced rather than combined,
        // so the view can grow up to maxHeight whatever the parent offered.
        super.onMeasure(widthSpec, hms);
    }

    /**
     * Restaura el estado guardado tanto del RecyclerView como del LayoutManager.
     */
    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle b = (Bundle) state;
            // These keys must match those written in onSaveInstanceState. The layout manager state
            // is only stored here and is applied on the next setAdapter call.
            layoutManagerState = b.getParcelable("layout-manager-state");
            state = b.getParcelable("super-state");
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * Guarda el estado actual del RecyclerView y su LayoutManager.
     */
    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle b = new Bundle();
        b.putParcelable("super-state", super.onSaveInstanceState());
        if (getLayoutManager() != null) {
            // Without a layout manager, only the super state is saved.
            b.putParcelable("layout-manager-state", getLayoutManager().onSaveInstanceState());
        }
        return b;
    }

    /**
     * Asigna el adapter y registra un observer para detectar cambios en sus datos.
     * Restaura el estado del layout manager si existe uno guardado.
     */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter != null) {

            // The observer moves from the old adapter to the new one, so only the current adapter
            // drives the empty state.
            if (getAdapter() != null)
                getAdapter().unregisterAdapterDataObserver(dataObserver);

            super.setAdapter(adapter);
            adapter.registerAdapterDataObserver(dataObserver);
        }

        // Restaurar estado de scroll/layout
        if (layoutManagerState != null && getLayoutManager() != null) {
            // Saved state is applied once and then dropped, so a later adapter swap does not jump
            // back to the old scroll position.
            getLayoutManager().onRestoreInstanceState(layoutManagerState);
            layoutManagerState = null;
        }

        updateEmptyState(); // Actualiza visibilidad del emptyView
    }

    /**
     * Define la vista que se debe mostrar si el adapter está vacío.
     */
    public void setEmptyView(final View emptyView) {
        this.emptyView = emptyView;
        updateEmptyState(); // Aplica el cambio inmediatamente
    }

    /**
     * Define manualmente la altura máxima.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /**
     * Cambia la visibilidad entre RecyclerView y emptyView según
     * el tamaño actual del adapter.
     */
    public final void updateEmptyState() {
        if (emptyView != null && getAdapter() != null) {
            // Both views are required. Only one of the empty view and this list is shown at a
            // time, and the list is GONE while the adapter has no items.
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }
}
