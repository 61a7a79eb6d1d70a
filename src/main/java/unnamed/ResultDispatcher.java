/*
 * Routes LiveData updates to one of several screens or a repository: the int given at construction
 * picks a case in onChanged, and the stored target is cast to the type that case expects. Most
 * cases read a UiState and branch on its status, updating views and dialogs and, once a success or
 * error is handled, resetting the source LiveData to an inactive state. The CycleHoursFragment and
 * DataTransferRepository cases take a List instead. Any kind not listed falls to the
 * TrucksFragment branch. A kind paired with a target of another type makes the cast throw
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import androidx.lifecycle.Observer;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.view.AddPaymentMethodActivity;
import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.malfunctiondiagnostic.MalfunctionDiagnosticActivity;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.screenfragments.settings.RootSettingsFragment;
import eld.jalvomex.utilities.DialogHeadView;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class ResultDispatcher implements Observer {
	/**
	 * Selects the branch in onChanged; any value other than 0, 1, 12, 13, 14, 15 or 17 goes to the
	 * TrucksFragment branch.
	 */
	public final int kind;
	/**
	 * Object the chosen branch casts and updates; its type must match kind.
	 */
	public final Object target;

	public ResultDispatcher(int i, Object o) {
		this.kind = i;
		this.target = o;
	}

	@Override
	public final void onChanged(Object result) {
		int i = this.kind;
		switch (i) {
			case 0:
				BaseNavActivity navActivity = (BaseNavActivity) this.target;
				UiState state = (UiState) result;
				// Only a non-null SUCCESS saves the bundle, then the shared settings event is set
				// to an inactive state so its held value no longer carries this success.
				if (state != null && ResourceStatus.SUCCESS.equals(state.status)) {
					navActivity.saveState((Bundle) state.data);
					AppSettings.settingsEvent.setValue(UiState.inactive());
					return;
				}
				return;
			case 1:
				AddTruckFragment dialog = (AddTruckFragment) this.target;
				UiState state2 = (UiState) result;
				if (state2 != null) {
					ResourceStatus status = state2.status;
					if (ResourceStatus.SUCCESS.equals(status)) {
						Object obj = state2.data;
						// A SUCCESS with null data keeps the earlier truck list but still finishes
						// the activity when a check is pending.
						if (obj != null) {
							ListResult listResult = (ListResult) obj;
							List list = listResult.getItems();
							dialog.trucks = list;
						}
						// When pendingCheck is set, the host activity reports RESULT_OK to its
						// caller and finishes.
						if (dialog.pendingCheck) {
							androidx.fragment.app.FragmentActivity requireActivity = dialog.requireActivity();
							requireActivity.setResult(Activity.RESULT_OK);
							dialog.finishActivity();
						}
					} else if (ResourceStatus.ERROR.equals(status)) {
						// On ERROR the add button is re-enabled and progress hidden; a dialog
						// appears only if the message is non-blank after trimming, so a null or
						// whitespace-only message shows nothing. LOADING and other statuses do
						// nothing.
						dialog.addButton.setEnabled(true);
						dialog.hideProgress();
						String message2 = state2.message;
						String safeMessage = message2 != null ? message2.trim() : "";
						if (!safeMessage.isEmpty()) {
							String title = dialog.getString(R.string.error);
							dialog.showMessage(title, safeMessage, false);
							return;
						}
					}
				}
				return;
			case 12:
				CycleHoursFragment wrapper10 = (CycleHoursFragment) this.target;
				List entryList = (List) result;
				if (entryList != null) {
					// Copied into a new list so later changes to the observed list do not alter
					// hourEntries.
					wrapper10.hourEntries = new ArrayList(entryList);
					ResultCallback9 callback = new ResultCallback9(12);
					// API 24 and later read the first locale of the configuration; older versions
					// use the single locale field.
					Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? wrapper10.getResources().getConfiguration().getLocales().get(0) : wrapper10.getResources().getConfiguration().locale;
					SimpleDateFormat sdf = new SimpleDateFormat("dd MMM", locale);
					Calendar cal = Calendar.getInstance();
					// The arguments to computeRows and the day shift follow country and rule: CAN
					// with driverCode 14 uses (14, 120), CAN 7 uses (7, 70), USA with driverName 8
					// uses (8, 70), USA 7 uses (7, 60), and the calendar moves back that many
					// days. If no branch matches, items keeps whatever it held before.
					if ("CAN".equals(wrapper10.currentStatus)) {
						if ("14".equals(wrapper10.driverCode)) {
							List rows = callback.computeRows(14, 120, wrapper10.driver, wrapper10.hourEntries);
							wrapper10.items = callback.buildDayRows(rows, wrapper10.driver, wrapper10.currentStatus, wrapper10.driverCode, wrapper10.driverName, sdf);
							cal.add(Calendar.DAY_OF_MONTH, -14);
						} else if ("7".equals(wrapper10.driverCode)) {
							List rows = callback.computeRows(7, 70, wrapper10.driver, wrapper10.hourEntries);
							wrapper10.items = callback.buildDayRows(rows, wrapper10.driver, wrapper10.currentStatus, wrapper10.driverCode, wrapper10.driverName, sdf);
							cal.add(Calendar.DAY_OF_MONTH, -7);
						}
					} else if ("USA".equals(wrapper10.currentStatus)) {
						if ("8".equals(wrapper10.driverName)) {
							List rows = callback.computeRows(8, 70, wrapper10.driver, wrapper10.hourEntries);
							wrapper10.items = callback.buildDayRows(rows, wrapper10.driver, wrapper10.currentStatus, wrapper10.driverCode, wrapper10.driverName, sdf);
							cal.add(Calendar.DAY_OF_MONTH, -8);
						} else if ("7".equals(wrapper10.driverName)) {
							List rows = callback.computeRows(7, 60, wrapper10.driver, wrapper10.hourEntries);
							wrapper10.items = callback.buildDayRows(rows, wrapper10.driver, wrapper10.currentStatus, wrapper10.driverCode, wrapper10.driverName, sdf);
							cal.add(Calendar.DAY_OF_MONTH, -7);
						}
					}
					// The last two rows supply the labels in the note, so items needs at least two
					// rows or get throws IndexOutOfBoundsException.
					DayRow before = (DayRow) wrapper10.items.get(wrapper10.items.size() - 2);
					DayRow after = (DayRow) wrapper10.items.get(wrapper10.items.size() - 1);
					// Formatted as dd MMM, e.g. moving back 7 days from 10 Mar gives "03 Mar".
					Date tomorrowDate = cal.getTime();
					String end = sdf.format(tomorrowDate);

					RecyclerView rv2 = wrapper10.tableList;
					Context context2 = wrapper10.requireContext();
					SettingsVal.Driver driver = wrapper10.driver;
					String countryVal = wrapper10.currentStatus;
					ArrayList dayRows = wrapper10.items;
					DayRowProvider provider = new DayRowProvider(context2, driver, countryVal, dayRows);
					// The adapter is rebuilt on every update from the current context, driver,
					// country and rows.
					rv2.setAdapter(new CycleHoursDelegate(provider));
					String successMessage = wrapper10.getString(R.string.we_are_showing_driving_time_available_tomorrow, before.label, after.label, end);
					wrapper10.noteTextView.setText(successMessage);
				}
				return;
			case 13:
				SavedLoginDataDialog dlg = (SavedLoginDataDialog) this.target;
				UiState state4 = (UiState) result;
				ResourceStatus loginLevel = state4.status;
				// Here success is a LOADING status carrying exactly this message text; a LOADING
				// with any other message is ignored.
				boolean retrieved = loginLevel == ResourceStatus.LOADING;
				if (retrieved && "Successfully retrieved login type.".equals(state4.message)) {
					RootSettingsFragment settingsFrag = dlg.mSettingsFragment;
					if (settingsFrag != null) {
						String login = dlg.mLoginNameInput.getText().toString();
						String password = dlg.mPasswordInput.getText().toString();
						try {
							// The user id stored comes from the customer picked by
							// AppSettings.pov: "driver", then "co-driver", otherwise the manager.
							SettingsVal.Customer customer = "driver".equals(AppSettings.pov) ? AppSettings.driver :
									"co-driver".equals(AppSettings.pov) ? AppSettings.coDriver : AppSettings.manager;
							// Saves a JSON array of user id and encrypted credentials, e.g. user
							// id 42 gives ["42", encoded], under the last-used-password key, then
							// marks the preference enabled.
							String[] pair = new String[2];
							String encoded = PasswordCipher.encrypt(login, password);
							com.google.gson.Gson gson = new com.google.gson.Gson();
							pair[0] = customer.getUserId().toString();
							pair[1] = encoded;
							String json = gson.toJson(pair);
							GlobalPreferences.getInstance().putString(SettingKey.STRING_LAST_USED_PASSWORD, json);
							settingsFrag.touchIdPref.setSummary(R.string.enabled);
							settingsFrag.touchIdPref.setChecked(true);
							settingsFrag.touchIdEnabled = true;
						} catch (GeneralSecurityException ex) {
							ex.printStackTrace();
						}
						settingsFrag.updatePreferenceSummaries();
					}
					dlg.dismiss();
				} else if (state4.status == ResourceStatus.ERROR) {
					DialogHeadView warning = dlg.headView;
					String msg = state4.message;
					warning.setWarningAndShow(msg);
				}
				return;
			case 14:
				DriverListFragment fragment = (DriverListFragment) this.target;
				UiState state5 = (UiState) result;
				androidx.fragment.app.FragmentManager fm = fragment.getChildFragmentManager();
				// Any progress dialog is dismissed first on every update, even a null one; the
				// LOADING branch below shows a new one.
				fragment.dismissDialog(fm, "DialogProgress");
				if (state5 != null) {
					Object data = state5.data;
					ResourceStatus status = state5.status;
					// Success copies the collection into a new list for the adapter, closes
					// tracked dialogs, resets searchResults to inactive and stops the swipe
					// refresh.
					if (ResourceStatus.SUCCESS.equals(status) && data != null) {
						Collection items = (Collection) data;
						List list = new ArrayList<>(items);
						MultiTypeAdapter driverAdapter = fragment.adapter;
						driverAdapter.setItems(new ArrayList<>(list));
						driverAdapter.notifyDataSetChanged();
						androidx.fragment.app.FragmentManager dfm = fragment.getChildFragmentManager();
						fragment.dismissTrackedDialogs(dfm);
						fragment.viewModel.searchResults.setValue(UiState.inactive());
						fragment.swipeRefreshLayout.setRefreshing(false);
					} else if (!ResourceStatus.LOADING.equals(status) || !fragment.searchText.isEmpty()) {
						if (ResourceStatus.ERROR.equals(status)) {
							androidx.fragment.app.FragmentManager fm2 = fragment.getChildFragmentManager();
							String title = fragment.getString(R.string.error);
							fragment.showMessageAfterDismiss(false, fm2, title, state5.message);
							fragment.viewModel.searchResults.setValue(UiState.inactive());
							fragment.swipeRefreshLayout.setRefreshing(false);
						}
						return;
					} else {
						androidx.fragment.app.FragmentManager fm3 = fragment.getChildFragmentManager();
						String loadingMsg = fragment.getString(R.string.loading);
						fragment.showProgressDialog(false, true, fm3, loadingMsg);
						fragment.swipeRefreshLayout.setRefreshing(false);
						return;
					}
				}
				return;
			case 15:
				DataTransferRepository reposWrapper = (DataTransferRepository) this.target;
				List events = (List) result;
				// getValue returns null if driverLiveData has no value yet, so the lookup may
				// receive a null id.
				Long driverId = (Long) reposWrapper.driverLiveData.getValue();
				reposWrapper.sequenceChangedData.setValue(DateTimeUtils.getSettingsForId(events, driverId));
				return;
			case 17:
				MalfunctionDiagnosticActivity activity = (MalfunctionDiagnosticActivity) this.target;
				UiState state6 = (UiState) result;
				int defaultEvent = MalfunctionDiagnosticActivity.DEFAULT_EVENT_TYPE;
				Object map = state6.data;
				// Ordinal 0 builds the event list, 1 shows an error, 2 shows progress; any other
				// ordinal only reaches the final adapter refresh.
				switch (state6.status.ordinal()) {
					case 0:
						activity.setLoading(false);
						String tag = "DialogProgress";
						activity.dismissDialogByTag(tag);
						activity.getViewModel().state.setValue(UiState.inactive());
						// Null or empty data becomes an empty map, so the adapter then gets an
						// empty row list.
						Map<Object, Object> eventsMap = (map != null && !((Map<Object, Object>) map).isEmpty())
								? new HashMap<>((Map<Object, Object>) map)
								: new HashMap<>();
						EventLogAdapter eventAdapter = activity.getAdapter();
						List<ListRow> rows = new ArrayList<>();
						// eventType 1 lists every entry without section headings, adding a type-3
						// notice row when a list is empty; otherwise each entry gets a type-0
						// heading, malfunction for key 0 and diagnostic for any other key,
						// followed by its notice when empty.
						if (activity.eventType == 1) {
							try {
								java.util.Iterator iterator = eventsMap.entrySet().iterator();
								while (iterator.hasNext()) {
									Map.Entry entry = (Map.Entry) iterator.next();
									List<Object> evList = (List<Object>) entry.getValue();
									if (evList.isEmpty()) {
										String msg = activity.getString(R.string.no_engine_events);
										rows.add(new ListRow(3, msg));
										continue;
									}
									// Events are grouped by date and, as the map is a TreeMap,
									// walked in ascending key order.
									TreeMap grouped = MalfunctionDiagnosticActivity.groupEventsByDate(evList);
									java.util.Iterator dateIterator = grouped.keySet().iterator();
									while (dateIterator.hasNext()) {
										List dayList = (List) grouped.get(dateIterator.next());
										if (dayList != null) {
											java.util.Iterator evIterator = dayList.iterator();
											String prevTruck = "";
											boolean first = true;
											while (evIterator.hasNext()) {
												EldEvent e = (EldEvent) evIterator.next();
												// A type-1 header starts whenever the truck number
												// changes within a day, and only the day's first
												// header carries the timestamp. E.g. trucks A, A, B
												// give header(ts, A), A, A, header(null, B), B. An
												// empty or null truck number leaves prevTruck empty,
												// so each such event gets its own header.
												if (TextUtils.isEmpty(prevTruck) || !prevTruck.equals(e.getTruckNumber())) {
													Long timestamp = first ? e.getTimestamp() : null;
													DriverHeaderItem header = new DriverHeaderItem(timestamp, e.getTruckNumber());
													rows.add(new ListRow(1, header));
													first = false;
												}
												rows.add(new ListRow(2, new EventRowParcelable(e)));
												prevTruck = e.getTruckNumber();
											}
										}
									}
								}
							} catch (Exception ex1) {
								// An exception stops building rows and is logged; rows added so
								// far are still shown.
								AppLogger.instance.logException(ex1);
							}
						} else {
							try {
								java.util.Iterator iterator2 = eventsMap.entrySet().iterator();
								while (iterator2.hasNext()) {
									Map.Entry entry2 = (Map.Entry) iterator2.next();
									// Keys must be Numbers, or the cast throws and the remaining
									// rows are skipped.
									int type = ((Number) entry2.getKey()).intValue();
									List<Object> evList = (List<Object>) entry2.getValue();
									if (type == 0) {
										String msg = activity.getString(R.string.malfunction_events);
										rows.add(new ListRow(0, msg));
										if (evList.isEmpty()) {
											String noMsg = activity.getString(R.string.no_malfunction_events);
											rows.add(new ListRow(3, noMsg));
											continue;
										}
									} else {
										String msg = activity.getString(R.string.diagnostic_events);
										rows.add(new ListRow(0, msg));
										if (evList.isEmpty()) {
											String noMsg = activity.getString(R.string.no_diagnostic_events);
											rows.add(new ListRow(3, noMsg));
											continue;
										}
									}
									TreeMap grouped = MalfunctionDiagnosticActivity.groupEventsByDate(evList);
									java.util.Iterator dateIterator2 = grouped.keySet().iterator();
									while (dateIterator2.hasNext()) {
										List dayList = (List) grouped.get(dateIterator2.next());
										if (dayList != null) {
											java.util.Iterator evIterator = dayList.iterator();
											String prevTruck = "";
											boolean first = true;
											while (evIterator.hasNext()) {
												EldEvent e = (EldEvent) evIterator.next();
												if (TextUtils.isEmpty(prevTruck) || !prevTruck.equals(e.getTruckNumber())) {
													Long timestamp = first ? e.getTimestamp() : null;
													DriverHeaderItem header = new DriverHeaderItem(timestamp, e.getTruckNumber());
													rows.add(new ListRow(1, header));
													first = false;
												}
												rows.add(new ListRow(2, new EventRowParcelable(e)));
												prevTruck = e.getTruckNumber();
											}
										}
									}
								}
							} catch (Exception ex2) {
								AppLogger.instance.logException(ex2);
							}
						}
						ArrayList trucksList = activity.trucks;
						// Rows are handed over as a copy; truckRows is replaced only when the
						// activity holds at least one truck.
						eventAdapter.setRows(kotlin.collections.CollectionsKt.toList(rows));
						if (trucksList != null && !trucksList.isEmpty()) {
							eventAdapter.truckRows = kotlin.collections.CollectionsKt.toList(trucksList);
						}
						eventAdapter.notifyDataSetChanged();
						break;
					case 1:
						activity.dismissDialogByTag("DialogProgress");
						String title = activity.getString(R.string.error);
						// Error dismisses progress, shows the message in a dialog and resets the
						// view model state to inactive.
						activity.showMessage(title, state6.getMessage(activity), false);
						activity.getViewModel().state.setValue(UiState.inactive());
						break;
					case 2:
						// Loading shows progress without resetting the state, so a later success
						// or error still arrives.
						activity.showProgress(state6.getMessage(activity), false, true);
						break;
					default:
						break;
				}
				// Every status, including unknown ones, ends with a full adapter refresh.
				activity.getAdapter().notifyDataSetChanged();
				return;
			default:
				// Kinds not matched above land here, so the target must be a TrucksFragment.
				TrucksFragment fragment2 = (TrucksFragment) this.target;
				UiState state7 = (UiState) result;
				if (state7 != null) {
					Object data = state7.data;
					ResourceStatus status = state7.status;
					switch (status.ordinal()) {
						case 0:
							fragment2.swipeRefresh.setRefreshing(false);
							// Null data or a missing adapter skips the list update but still
							// clears progress and resets the state.
							if (data != null && fragment2.adapter != null) {
								try {
									ListResult listResult = (ListResult) data;
									ArrayList items = listResult.items;
									if (items != null && !items.isEmpty()) {
										// Builds a new list dropping trucks with an empty status,
										// then replaces allTrucks, sorts it and reapplies the
										// filter.
										List filtered = new LinkedList<>();
										ArrayList truckList = (ArrayList) listResult.getItems();
										java.util.Iterator truckIterator = truckList.iterator();
										while (truckIterator.hasNext()) {
											Truck t = (Truck) truckIterator.next();
											if (!TextUtils.isEmpty(t.getStatus())) {
												// Only active trucks are kept (the second status,
												// ignoring case).
												String upper = ((String) CountryCodes.DRIVER_STATUSES.get(1)).toUpperCase();
												String tStatus = t.getStatus().toUpperCase();
												if (upper.equals(tStatus)) {
													filtered.add(t);
												}
											}
										}
										TruckListAdapter truckAdapter = fragment2.adapter;
										truckAdapter.allTrucks.clear();
										truckAdapter.allTrucks.addAll(filtered);
										Collections.sort(truckAdapter.allTrucks, new KeyComparator(13));
										truckAdapter.filter();
										// highlightEnabled is true only when at least one truck
										// passed the filter.
										truckAdapter.highlightEnabled = !(truckAdapter.allTrucks == null || truckAdapter.allTrucks.isEmpty());
									} else {
										// With no items, allTrucks becomes an empty list and the
										// view is refreshed directly, without calling filter.
										TruckListAdapter truckAdapter2 = fragment2.adapter;
										truckAdapter2.allTrucks = new ArrayList<>();
										truckAdapter2.notifyDataSetChanged();
									}
								} catch (Exception ex3) {
									// A failure while filtering is logged under the TrucksFragment
									// tag; progress is still cleared below.
									FanOutLogTree logger = AppLogger.instance;
									logger.setTag("TrucksFragment");
									logger.logError(ex3);
								}
							}
							fragment2.hideProgress();
							fragment2.dismissDialogByTag("DialogProgress");
							fragment2.viewModel.state.setValue(UiState.inactive());
							return;
						case 1:
							// Error stops the refresh, shows the message without dismissing,
							// resets the state and logs under the fragment tag.
							fragment2.swipeRefresh.setRefreshing(false);
							fragment2.dismissDialogByTag("DialogProgress");
							String errorTitle = fragment2.requireContext().getString(R.string.error);
							fragment2.showMessageNoDismiss(errorTitle, state7.getMessage(fragment2.requireContext()));
							fragment2.viewModel.state.setValue(UiState.inactive());
							FanOutLogTree logger2 = AppLogger.instance;
							logger2.setTag("TrucksFragment");
							logger2.log("Error status observer ");
							return;
						case 2:
							String loading = fragment2.requireContext().getString(R.string.loading);
							// Loading shows progress but leaves the state untouched so the next
							// result still arrives.
							fragment2.showProgress(loading, false, false);
							return;
						default:
							fragment2.hideProgress();
							return;
					}
				} else {
					// A null result only hides progress and logs; the view model state is not
					// reset.
					fragment2.hideProgress();
					FanOutLogTree logger3 = AppLogger.instance;
					logger3.setTag("TrucksFragment");
					logger3.log("empty request result ");
					return;
				}
		}
	}
}
