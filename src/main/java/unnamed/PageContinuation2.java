/*
 * Keeps the state of a suspended buildMediaDetails call, with its working values stored in these
 * fields between resumptions. invokeSuspend stores the resumed result and calls buildMediaDetails
 * again with null arguments and this object as its continuation.
 */
package unnamed;

import java.util.List;

import net.soldenia.core.model.ChannelData;
import net.soldenia.core.repository.model.page.Diffusion;
import net.soldenia.core.repository.model.page.PageContent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageContinuation2 extends ContinuationImpl {
   public final ProgramDetailsInteractor owner;
   public int stateFlags;
   public String channelName;
   public String sessionKey;
   public ChannelData channel;
   public Diffusion diffusion;
   public PageContent pageContent;
   public List items;
   public Object result;
   public int index;

   public PageContinuation2(ProgramDetailsInteractor iface, Continuation completion) {
      super(completion);
      this.owner = iface;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of stateFlags marks the next entry as a resumption, so
      // buildMediaDetails reads its state from these fields rather than from the null arguments.
      this.stateFlags |= -2147483648;
      DetailsCompanion companion = ProgramDetailsInteractor.COMPANION;
      return this.owner.buildMediaDetails(null, null, null, this);
   }
}
