/*
 * Queues PhotoEditorView commands and forwards them to the attached views using the same
 * beforeApply, per-view call and afterApply steps as the other view states. Every command here
 * uses OneExecutionStateStrategy, matching the interface's annotation, so each is delivered at
 * most once. Attached views get it right away; if none is attached, it goes to the next view that
 * attaches and is then dropped.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each PhotoEditorView call as a command and replays it to views that attach later, as
 * each method's strategy says.
 */
public class PhotoEditorViewState extends MvpViewState<PhotoEditorView> implements PhotoEditorView {

    @Override
    public void showProgress() {

        PhotoEditorViewState.ShowProgressCommand showProgressCommand
                = new PhotoEditorViewState.ShowProgressCommand();
        // Under OneExecutionStateStrategy the command stays queued only until a view has received
        // it.
        viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }

        for (PhotoEditorView view : views) {
            view.showProgress();
        }

        // afterApply removes the command, so a view attaching later gets no progress state. For
        // example, if showProgress is delivered and the screen is then recreated, the new view
        // shows no progress until the next call.
        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<PhotoEditorView> {
        ShowProgressCommand() {
            super("showProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoEditorView mvpView) {
            mvpView.showProgress();
        }
    }

    @Override
    public void hideProgress() {

        PhotoEditorViewState.HideProgressCommand hideProgressCommand
                = new PhotoEditorViewState.HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);
        if (hasNotView()) {
            return;
        }

        for (PhotoEditorView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<PhotoEditorView> {
        HideProgressCommand() {
            super("hideProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoEditorView mvpView) {
            mvpView.hideProgress();
        }
    }

    @Override
    public void onPhotoSaved(String path) {

        PhotoEditorViewState.OnPhotoSavedCommand onPhotoSavedCommand
                = new PhotoEditorViewState.OnPhotoSavedCommand(path);
        viewCommands.beforeApply(onPhotoSavedCommand);
        // If the photo is saved while no view is attached, the path waits in the queue and
        // onPhotoSaved reaches the next view once.
        if (hasNotView()) {
            return;
        }

        for (PhotoEditorView view : views) {
            view.onPhotoSaved(path);
        }

        viewCommands.afterApply(onPhotoSavedCommand);
    }

    public class OnPhotoSavedCommand extends ViewCommand<PhotoEditorView> {
        /**
         * The saved path, held for a deferred delivery.
         */
        public final String path;

        OnPhotoSavedCommand(String path) {
            super("onPhotoSaved", OneExecutionStateStrategy.class);
            this.path = path;
        }

        @Override
        public void apply(PhotoEditorView mvpView) {
            mvpView.onPhotoSaved(path);
        }
    }

    @Override
    public void showSaveError() {

        PhotoEditorViewState.ShowSaveErrorCommand showSaveErrorCommand
                = new PhotoEditorViewState.ShowSaveErrorCommand();
        viewCommands.beforeApply(showSaveErrorCommand);
        if (hasNotView()) {
            return;
        }

        for (PhotoEditorView view : views) {
            view.showSaveError();
        }

        viewCommands.afterApply(showSaveErrorCommand);
    }

    public class ShowSaveErrorCommand extends ViewCommand<PhotoEditorView> {
        ShowSaveErrorCommand() {
            super("showSaveError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhotoEditorView mvpView) {
            mvpView.showSaveError();
        }
    }
}
