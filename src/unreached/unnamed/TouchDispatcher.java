// Cases of unnamed.TouchDispatcher that no file of the tree creates, moved here as they stood (see README)
// case 0 (from TouchDispatcher.onTouch; no file builds a TouchDispatcher, and PlayerController2 has no file)
            case 0:
                PlayerController2 playerController2 = (PlayerController2) obj;
                if (motionEvent.getAction() == 1) {
                    long lastTapTime = SystemClock.uptimeMillis() - playerController2.lastTapTime;
                    if (lastTapTime < 0 || lastTapTime > 300) {
                        playerController2.tapPending = false;
                    }
                    playerController2.onTap();
                    playerController2.tapPending = true;
                    playerController2.lastTapTime = SystemClock.uptimeMillis();
                }
                return false;
