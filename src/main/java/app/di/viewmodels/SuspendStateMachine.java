/*
 * Carries the state of MeetingViewModel.loadParticipants in its fields; resuming through r stores
 * the incoming result, marks label and calls that method again with this same object.
 */
package app.di.viewmodels;

import androidx.lifecycle.i0_2;

import java.util.Iterator;

import app.meeting.MeetingParticipant;

// Suspend state of MeetingViewModel.loadParticipants.
public final class SuspendStateMachine extends cj.c_2 {
    public i0_2 liveData;
    public Iterable participants;
    public Iterator iterator;
    public MeetingParticipant participant;
    public i0_2 resultLiveData;
    public int index;
    public int total;
    public Object result;
    public int label;
    public final MeetingViewModel viewModel;

    public SuspendStateMachine(MeetingViewModel meetingViewModel, cj.c_2 completion) {
        super(completion);
        this.viewModel = meetingViewModel;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Sets bit 31 and keeps the lower bits, so a label of 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return MeetingViewModel.loadParticipants(this.viewModel, this);
    }
}
