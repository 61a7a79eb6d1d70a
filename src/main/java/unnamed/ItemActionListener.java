/*
 * Handles a click on one row of a TrailerShippingDialog list by reading and changing the dialog's
 * fields directly. An actionType of 0 toggles selection of the row. When it selects, it copies the
 * matching trailer or shipping record into the three input fields. Any other actionType deletes
 * the row. The dialog's isTrailers flag picks which lists are used: a keys list and a numbers list
 * that run parallel to the rows, plus the trailers or shippings source list. Both branches call
 * sortLists before position is used as an index.
 */
package unnamed;

import android.view.View;

import eld.jalvomex.utilities.settings.SettingsVal;

public final class ItemActionListener implements View.OnClickListener
{
    /**
     * 0 selects or deselects the row; every other value falls to the default branch and deletes
     * it.
     */
    public final int actionType;
    public final TrailerShippingDialog dialog;
    /**
     * Row index into the dialog's key and number lists, fixed when the listener is created.
     */
    public final int position;

    public ItemActionListener(TrailerShippingDialog dialog, int position, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                // Выбор элемента или снятие выбора
                dialog.sortLists();

                // A second click on the selected row clears the selection. selectedIndex and
                // adapter.selectedPosition both become -1, so no row is highlighted, and the input
                // fields are emptied.
                if (position == dialog.selectedIndex) {
                    // Повторное нажатие на выбранный элемент снимает выбор, кнопка снова HOOK
                    dialog.hookButton.setText(dialog.getString(com.jalvomex.eld.R.string.hook));
                    dialog.selectedIndex = -1;
                    dialog.clearInputs();

                    // Убрать выделение и обновить адаптер
                    dialog.adapter.selectedPosition = -1;
                    dialog.adapter.notifyDataSetChanged();
                } else {
                    // Выбираем элемент, кнопка = UPDATE
                    dialog.adapter.selectedPosition = position;
                    dialog.adapter.notifyDataSetChanged();
                    dialog.selectedIndex = position;
                    dialog.hookButton.setText(dialog.getString(com.jalvomex.eld.R.string.update));

                    // Подставляем данные в поля
                    if (dialog.isTrailers) {
                        SettingsVal.Trailer found = null;
                        // Linear search for the first trailer whose trailerKey equals the key at
                        // this row. If none matches, the input fields keep their previous text.
                        for (int i = 0; i < dialog.trailers.size(); i++) {
                            String myKey = dialog.trailerKey((SettingsVal.Trailer) dialog.trailers.get(i));
                            if (((String)dialog.trailerKeys.get(position)).equals(myKey)) {
                                found = (SettingsVal.Trailer) dialog.trailers.get(i);
                                break;
                            }
                        }
                        if (found != null) {
                            // A null value and the literal text "null" in any letter case are both
                            // shown as an empty field.
                            String number = (found.getNumber() != null && !found.getNumber().equalsIgnoreCase("null"))
                                    ? found.getNumber() : "";
                            String licence = (found.getLicense() != null && !found.getLicense().equalsIgnoreCase("null"))
                                    ? found.getLicense() : "";
                            String odo = (found.getOdometer() != null && !found.getOdometer().equalsIgnoreCase("null"))
                                    ? found.getOdometer() : "";
                            dialog.numberField.setText(number);
                            dialog.secondField.setText(licence);
                            dialog.thirdField.setText(odo);
                        }
                    } else {
                        // Ищем shipping
                        SettingsVal.Shipping foundShipping = null;
                        for (int i = 0; i < dialog.shippings.size(); i++) {
                            String myKey = EventFormatter.shippingKey((SettingsVal.Shipping) dialog.shippings.get(i));
                            if (((String)dialog.shippingKeys.get(position)).equals(myKey)) {
                                foundShipping = (SettingsVal.Shipping) dialog.shippings.get(i);
                                break;
                            }
                        }
                        if (foundShipping != null) {
                            // The number uses isNumberEmpty as its presence check, while the from
                            // and to values are null-checked.
                            String number = (!foundShipping.isNumberEmpty() && !foundShipping.getNumber().equalsIgnoreCase("null"))
                                    ? foundShipping.getNumber() : "";
                            String from = (foundShipping.getFrom() != null && !foundShipping.getFrom().equalsIgnoreCase("null"))
                                    ? foundShipping.getFrom() : "";
                            String to = (foundShipping.getTo() != null && !foundShipping.getTo().equalsIgnoreCase("null"))
                                    ? foundShipping.getTo() : "";
                            dialog.numberField.setText(number);
                            dialog.secondField.setText(from);
                            dialog.thirdField.setText(to);
                        }
                    }
                }
                break;

            default:
                // Удаление элемента из списка
                dialog.sortLists();

                if (dialog.isTrailers) {
                    // Saves the selected row's number before removal, because removal shifts later
                    // indices. It is looked up again afterwards with indexOf.
                    String selectedKey = "";
                    if (dialog.selectedIndex >= 0) {
                        selectedKey = (String) dialog.trailerNumbers.get(dialog.selectedIndex);
                    }
                    // Stays empty when trailerKeys is null or position is out of range; in that
                    // case nothing is taken out of the key and number lists.
                    String removedKey = "";

                    // Удаляем
                    if (dialog.trailerKeys != null && position >= 0 && position < dialog.trailerKeys.size()) {
                        removedKey = (String) dialog.trailerKeys.remove(position);
                        dialog.trailerNumbers.remove(position);
                    }

                    // Удаляем из самого массива trailers
                    for (int i = 0; i < dialog.trailers.size(); i++) {
                        if (removedKey.equals(dialog.trailerKey((SettingsVal.Trailer) dialog.trailers.get(i)))) {
                            dialog.trailers.remove(i);
                            break;
                        }
                    }

                    // Обновляем адаптер (если в диапазоне)
                    if (dialog.trailerKeys != null && position >= 0 && position <= dialog.trailerKeys.size()) {
                        dialog.adapter.setItems(dialog.trailerKeys, dialog.isTrailers);
                    }

                    // Сбрасываем selectedIndex при необходимости
                    if (dialog.selectedIndex == position) {
                        dialog.selectedIndex = -1;
                        dialog.clearInputs();
                        dialog.hookButton.setText(dialog.getString(com.jalvomex.eld.R.string.hook));
                        dialog.adapter.selectedPosition = -1;
                        dialog.adapter.notifyDataSetChanged();
                    } else {
                        // Иначе восстанавливаем выбор по сохранённому ключу
                        if (!selectedKey.isEmpty()) {
                            dialog.selectedIndex = dialog.trailerNumbers.indexOf(selectedKey);
                        }
                    }
                    // Syncs the adapter highlight to whatever selectedIndex ended as; when the
                    // selection was cleared above, this repeats the reset.
                    dialog.adapter.selectedPosition = dialog.selectedIndex;
                    dialog.adapter.notifyDataSetChanged();
                    dialog.updateRemainingCount();
                    // Снова валидируем поле
                    dialog.validateField(new FieldValidator(5), dialog.numberField);

                } else {
                    // Аналогично для shipping
                    String selectedKey = "";
                    if (dialog.selectedIndex >= 0) {
                        selectedKey = (String) dialog.shippingNumbers.get(dialog.selectedIndex);
                    }
                    String removedKey = "";

                    if (dialog.shippingKeys != null && position >= 0 && position < dialog.shippingKeys.size()) {
                        removedKey = (String) dialog.shippingKeys.remove(position);
                        dialog.shippingNumbers.remove(position);
                    }

                    // Удаляем из самого массива shippings
                    for (int i = 0; i < dialog.shippings.size(); i++) {
                        boolean rm = removedKey.equals(EventFormatter.shippingKey((SettingsVal.Shipping) dialog.shippings.get(i)));
                        if (rm) {
                            dialog.shippings.remove(i);
                            break;
                        }
                    }

                    // Обновляем адаптер (если в диапазоне)
                    if (dialog.shippingKeys != null && position >= 0 && position <= dialog.shippingKeys.size()) {
                        dialog.adapter.setItems(dialog.shippingKeys, dialog.isTrailers);
                    }

                    if (dialog.selectedIndex == position) {
                        dialog.selectedIndex = -1;
                        dialog.clearInputs();
                        // В shipping кнопка после удаления всегда ADD
                        dialog.hookButton.setText(dialog.getString(com.jalvomex.eld.R.string.add));
                        dialog.adapter.selectedPosition = -1;
                        dialog.adapter.notifyDataSetChanged();
                    } else {
                        if (!selectedKey.isEmpty()) {
                            dialog.selectedIndex = dialog.shippingNumbers.indexOf(selectedKey);
                        }
                    }
                    dialog.adapter.selectedPosition = dialog.selectedIndex;
                    dialog.adapter.notifyDataSetChanged();
                    // Lets the dialog recompute its remaining count now that one row is gone.
                    dialog.updateRemainingCount();
                    dialog.validateField(new FieldValidator(4), dialog.numberField);
                }
                break;
        }
    }
}
