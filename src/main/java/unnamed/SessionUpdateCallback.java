/*
 * Handles updates for the chat options screen of a ChatOptionsFragment, with kind choosing between
 * two observed values. Kind 0 reacts to a ContactListState by leaving the screen on success or
 * showing an error on failure. Any other kind receives a Session and refreshes the screen section
 * by section. Each part is compared against fragment.currentSession so that only changed parts are
 * redrawn, and the members list, avatar, action buttons, favorite star, name and creation date
 * each have their own check. The last step stores a copy of the session in currentSession, and
 * later calls compare against it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.messenger.database.entity.Contact;
import com.jalvomex.messenger.database.entity.Session;
import com.jalvomex.messenger.ui.ChatOptionsFragment;

import eld.jalvomex.activityforms.host.HostActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import tz.co.hosannahighertech.messagekit.utils.DateFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionUpdateCallback implements Function1 {
    /**
     * 0 selects the ContactListState branch; every other value selects the Session branch.
     */
    public final int kind;
    public final ChatOptionsFragment fragment;

    public SessionUpdateCallback(ChatOptionsFragment chatOptionsFragment, int i) {
        this.kind = i;
        this.fragment = chatOptionsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ContactListState parsedValue = (ContactListState) obj;
                ResourceStatus resourceStatus2 = parsedValue.type;
                ChatOptionsFragment chatOptionsFragment = this.fragment;
                // Success closes the options screen by navigating up. Statuses other than SUCCESS
                // and ERROR change nothing.
                if (resourceStatus2 == ResourceStatus.SUCCESS) {
                    AppContainer.findNavController(chatOptionsFragment).navigateUp();
                } else if (resourceStatus2 == ResourceStatus.ERROR) {
                    Context context = chatOptionsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    DateTimeUtils.showToast(context, com.jalvomex.eld.R.string.an_error_occurred);
                    // After the toast, the repository's session state is set to INACTIVE with null
                    // data, so it no longer holds the ERROR value.
                    chatOptionsFragment.getMViewModel().repository.sessionState.setValue(new ContactListState(ResourceStatus.INACTIVE, null, null));
                }
                return Unit.INSTANCE;
            default:
                Session session = (Session) obj;
                // A null session is ignored entirely, and currentSession is left unchanged.
                if (session != null) {
                    ChatOptionsFragment chatOptionsFragment2 = this.fragment;
                    Session session2 = chatOptionsFragment2.currentSession;
                    ArrayList previousMembers = session2 != null ? session2.getParticipants() : null;
                    Integer previousCount = previousMembers != null ? Integer.valueOf(previousMembers.size()) : null;
                    // With no previous session, previousMembers is null. A first session whose
                    // participants are also null therefore skips the rebuild, because both sides
                    // compare equal and the owner check needs session2.
                    ArrayList newMembers = session.getParticipants();
                    // Rebuild the member list and avatar only when the members or the owner changed
                    if (!Intrinsics.areEqual(previousMembers, newMembers) || (session2 != null && !Intrinsics.areEqual(session2.getOwner(), session.getOwner()))) {
                        ArrayList members = session.getParticipants();
                        if (members != null) {
                            // Duplicates are dropped through a set before the list is built, so
                            // the member count shown is the number of distinct entries.
                            ArrayList uniqueMembers = ListUtils.toMutableList((Collection) ListUtils.toSet(members));
                            if (uniqueMembers.size() > 1) {
                                // Sorting uses SortComparator2 bound to the session and is skipped
                                // for zero or one member.
                                ListSorter.sortWithComparator(uniqueMembers, new SortComparator2(0, session));
                            }
                            ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).participantsLayout.setVisibility(View.VISIBLE);
                            ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).tvMembers.setText(chatOptionsFragment2.getString(com.jalvomex.eld.R.string.members) + " " + uniqueMembers.size());
                            RecyclerView recyclerView = ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).rvMembers;
                            String ownerId = String.valueOf(session.getOwner());
                            Session viewModelSession = chatOptionsFragment2.getMViewModel().getCurrentSession();
                            Session adminSession;
                            // The fragment is passed as the adapter's third argument only when the
                            // view model's current session has isTEAdviserSession "N" and owner
                            // "Y". In any other case, including a null view model session, null is
                            // passed.
                            recyclerView.setAdapter(new MultiTypeAdapter(uniqueMembers, ownerId, Intrinsics.areEqual(viewModelSession != null ? viewModelSession.isTEAdviserSession() : null, "N") && Intrinsics.areEqual((adminSession = chatOptionsFragment2.getMViewModel().getCurrentSession()) != null ? adminSession.getOwner() : null, "Y") ? chatOptionsFragment2 : null));
                        }
                        ArrayList currentMembers = session.getParticipants();
                        if (currentMembers != null) {
                            int size = currentMembers.size();
                            ImageView imageView = ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).chatAvatar;
                            // The group icon is the default and stays for zero participants or
                            // more than two.
                            int i = com.jalvomex.eld.R.drawable.ic_group;
                            // The condition reduces to a size of exactly 1 or 2.
                            if (size <= 2 && (size == 2 || size == 1)) {
                                ArrayList singleCheckMembers = session.getParticipants();
                                Contact contact = null;
                                // With exactly one participant that participant is shown.
                                // Otherwise the two-member path shows whichever of the first two
                                // entries is not the current user.
                                if (singleCheckMembers == null || singleCheckMembers.size() != 1) {
                                    ArrayList countMembers = session.getParticipants();
                                    Integer memberCount = countMembers != null ? Integer.valueOf(countMembers.size()) : null;
                                    Intrinsics.checkNotNull(memberCount);
                                    if (memberCount.intValue() > 1) {
                                        ArrayList firstMembers = session.getParticipants();
                                        Contact firstContact;
                                        // A null first entry or user id becomes the string "null",
                                        // which is then compared as text with the current user id.
                                        // getMsgrCallback must return a HostActivity, or the cast
                                        // throws.
                                        String firstUserId = String.valueOf((firstMembers == null || (firstContact = (Contact) firstMembers.get(0)) == null) ? null : firstContact.getUserId());
                                        // Show the other participant, not the current user
                                        if (!firstUserId.equals(String.valueOf(((HostActivity) chatOptionsFragment2.getMsgrCallback()).getCurrentUserId()))) {
                                            ArrayList otherMembers = session.getParticipants();
                                            if (otherMembers != null) {
                                                contact = (Contact) otherMembers.get(0);
                                            }
                                        } else {
                                            // If the first entry is the current user, the second
                                            // is shown. For example, participants [current user,
                                            // driver] give the driver icon.
                                            ArrayList selfMembers = session.getParticipants();
                                            if (selfMembers != null) {
                                                contact = (Contact) selfMembers.get(1);
                                            }
                                        }
                                    } else {
                                        contact = new Contact();
                                    }
                                } else {
                                    ArrayList onlyMembers = session.getParticipants();
                                    if (onlyMembers != null) {
                                        contact = (Contact) onlyMembers.get(0);
                                    }
                                }
                                // The icon follows the chosen contact's type. "dispatcher" and
                                // "dispatcher TL" share one icon, and an unknown or null type
                                // falls back to the neutral icon.
                                String type = contact != null ? contact.getType() : null;
                                if (type != null) {
                                    switch (type) {
                                        case "dispatcher TL":
                                            i = com.jalvomex.eld.R.drawable.ic_dispatcher;
                                            break;
                                        case "driver":
                                            i = com.jalvomex.eld.R.drawable.ic_driver;
                                            break;
                                        case "dispatcher":
                                            i = com.jalvomex.eld.R.drawable.ic_dispatcher;
                                            break;
                                        case "manager":
                                            i = com.jalvomex.eld.R.drawable.ic_manager;
                                            break;
                                        case "garage-worker":
                                            i = com.jalvomex.eld.R.drawable.ic_garage_worker;
                                            break;
                                        default:
                                            i = com.jalvomex.eld.R.drawable.ic_neutral;
                                            break;
                                    }
                                } else {
                                    i = com.jalvomex.eld.R.drawable.ic_neutral;
                                }
                            }
                            imageView.setImageResource(i);
                        }
                    }
                    Session session3 = chatOptionsFragment2.currentSession;
                    // This section runs on the first session, or when the adviser flag or the
                    // owner differs from the stored session.
                    if (session3 == null || !Intrinsics.areEqual(session3.isTEAdviserSession(), session.isTEAdviserSession()) || !Intrinsics.areEqual(session3.getOwner(), session.getOwner())) {
                        // Only isTEAdviserSession "N" can show the panel; any other value, null
                        // included, hides it.
                        if (Intrinsics.areEqual(session.isTEAdviserSession(), "N")) {
                            Integer sessionType = session.isForum();
                            // A forum session (isForum 1) hides the whole panel even for the
                            // owner. Otherwise, owner "Y" shows the panel with all owner actions
                            // and both dividers. A non-owner has those actions and dividers
                            // hidden, but the panel's own visibility is left as it was.
                            if (sessionType != null && sessionType.intValue() == 1) {
                                ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).buttonsPanel.setVisibility(View.GONE);
                            } else if (Intrinsics.areEqual(session.getOwner(), "Y")) {
                                ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).buttonsPanel.setVisibility(View.VISIBLE);
                                ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).changeSesNameBtn.setVisibility(View.VISIBLE);
                                ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).moveToArchiveBtn.setVisibility(View.VISIBLE);
                                ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).addUsersBtn.setVisibility(View.VISIBLE);
                                ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).dividerFirst.setVisibility(View.VISIBLE);
                                ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).dividerSecond.setVisibility(View.VISIBLE);
                            } else {
                                ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).changeSesNameBtn.setVisibility(View.GONE);
                                ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).moveToArchiveBtn.setVisibility(View.GONE);
                                ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).addUsersBtn.setVisibility(View.GONE);
                                ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).dividerFirst.setVisibility(View.GONE);
                                ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).dividerSecond.setVisibility(View.GONE);
                            }
                        } else {
                            ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).buttonsPanel.setVisibility(View.GONE);
                        }
                    }
                    Session session4 = chatOptionsFragment2.currentSession;
                    SessionCurrentUser previousInfo;
                    SessionCurrentUser latestInfo;
                    // This section runs on the first session or when isImportant differs. A
                    // missing action DTO on either side counts as a null isImportant.
                    if (session4 == null || !Intrinsics.areEqual((previousInfo = session4.getCurrentUserMessageSessionActionDTO()) != null ? previousInfo.isImportant : null, (latestInfo = session.getCurrentUserMessageSessionActionDTO()) != null ? latestInfo.isImportant : null)) {
                        SessionCurrentUser userInfo = session.getCurrentUserMessageSessionActionDTO();
                        String favorite;
                        // With no DTO, or with a null isImportant, the star is left as it was.
                        if (userInfo != null && (favorite = userInfo.isImportant) != null) {
                            // The button is only ever made visible here, for non-adviser sessions;
                            // this block never hides it.
                            if (Intrinsics.areEqual(session.isTEAdviserSession(), "N")) {
                                ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).favoritesButton.setVisibility(View.VISIBLE);
                            }
                            // "Y" shows the filled orange star; any other value shows the outline
                            // star.
                            if (favorite.equals("Y")) {
                                ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).favoritesButton.setImageResource(com.jalvomex.eld.R.drawable.ic_orange_star);
                            } else {
                                ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).favoritesButton.setImageResource(com.jalvomex.eld.R.drawable.ic_star_border);
                            }
                        }
                    }
                    Session session5 = chatOptionsFragment2.currentSession;
                    // The name text is set only on the first session or when the name differs from
                    // the stored one.
                    if (session5 == null || !Intrinsics.areEqual(session5.getSessionName(), session.getSessionName())) {
                        ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).sessionName.setText(session.getSessionName());
                    }
                    Session session6 = chatOptionsFragment2.currentSession;
                    if (session6 == null || !Intrinsics.areEqual(session6.getCreateDate(), session.getCreateDate())) {
                        Number createdDate = session.getCreateDate();
                        // A null create date leaves the date text untouched.
                        if (createdDate != null) {
                            long longValue = createdDate.longValue();
                            // createDate is used as epoch milliseconds. A clock format of "12"
                            // gives 12-hour time with AM/PM, and any other value gives 24-hour
                            // time.
                            if (((HostActivity) chatOptionsFragment2.getMsgrCallback()).getClockFormat().equals("12")) {
                                ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).date.setText(DateFormatter.format("dd MMM yyyy, hh:mm a", new Date(longValue)));
                            } else {
                                ((ChatOptionsBinding) chatOptionsFragment2.getBinding()).date.setText(DateFormatter.format("dd MMM yyyy, HH:mm", new Date(longValue)));
                            }
                        }
                    }
                    // This is saved last, after every check has read the previous session. Saving
                    // it earlier would make each check compare the new session with its own copy,
                    // so nothing would redraw.
                    chatOptionsFragment2.currentSession = session.copy();
                }
                return Unit.INSTANCE;
        }
    }
}
