/*
 * Action on a program-details interactor for one content id, chosen by kind. It opens the content,
 * records a playback position of a given type, or runs a job through execute. Invoking it always
 * returns Unit.
 */
package unnamed;

import net.soldenia.core.repository.model.PlaybackPositionType;
import kotlin.Unit;

public final class PlaybackPositionTask implements Invokable {
   public final byte kind;
   public final String contentId;
   public final ProgramDetailsInteractor viewModel;

   /**
    * The two-argument form fixes kind 3, the VOD position update, which tolerates a null content
    * id.
    */
   public PlaybackPositionTask(String contentId, ProgramDetailsInteractor viewModel) {
      this.kind = 3;
      this.contentId = contentId;
      this.viewModel = viewModel;
   }

   public PlaybackPositionTask(ProgramDetailsInteractor viewModel, String contentId, byte kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.contentId = contentId;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      String contentId = this.contentId;
      ProgramDetailsInteractor viewModel = this.viewModel;
      switch(kind) {
      // Kinds 0, 2, 4 and any unlisted kind all open the content.
      case 0:
      case 2:
      case 4:
         viewModel.openContent(contentId);
         return unit;
      case 1:
         viewModel.updatePlaybackPosition(contentId, PlaybackPositionType.NPVR);
         break;
      case 3:
         // Only kind 3 checks for null; the other position updates pass the id straight through.
         if (contentId != null) {
            viewModel.updatePlaybackPosition(contentId, PlaybackPositionType.VOD);
         }
         break;
      case 5:
         // getClass serves as a null check: a null interactor or id throws NullPointerException
         // before execute runs.
         viewModel.getClass();
         contentId.getClass();
         viewModel.execute(contentId, new ProgramActionJob(viewModel, null));
         break;
      case 6:
         contentId.getClass();
         viewModel.execute(contentId, new DeleteSuggestionsLambda(viewModel, null, (byte)1));
         break;
      case 7:
         viewModel.updatePlaybackPosition(contentId, PlaybackPositionType.REPLAY);
         break;
      case 8:
         viewModel.getClass();
         contentId.getClass();
         viewModel.execute(contentId, new ProgramRefreshJob(viewModel, null));
         break;
      default:
         viewModel.openContent(contentId);
         break;
      }

      return unit;
   }
}
