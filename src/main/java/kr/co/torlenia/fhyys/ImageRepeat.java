package kr.co.torlenia.fhyys;

/**
 *
 * 이미지 반복 클래스
 *
 *
 */
public class ImageRepeat {

	private int[] index;
	private float delay;
	private float waitingTime;
	private int frequency;
	private boolean swit;
	private int m_rotate;
	private boolean m_restart;

	/**
	 * The frame array must not be empty, because getFrame reads index[m_rotate] directly.
	 */
	public ImageRepeat(int[] frames) {
		index = frames;
		m_rotate = 0;
		delay = 0;
		waitingTime = 0;
		frequency = 0;
		swit = false;
		m_restart = false;
	}

	/**
	 * Resets playback state but keeps the same frame array, so one instance can be replayed.
	 */
	public void Init() {
		m_rotate = 0;
		delay = 0;
		waitingTime = 0;
		frequency = 0;
		swit = false;
		m_restart = false;
	}

	public int getFrame() {
		return index[m_rotate];
	}

	public int getRotate() {
		return m_rotate;
	}

	public boolean getRestart() {
		return m_restart;
	}

	/**
	 * No bounds check here; a value outside the array makes the next getFrame throw.
	 */
	public void setRotate(int r) {
		m_rotate = r;
	}

	// Advances one frame per interval and stays on the last frame.
	public void PlayOnce(float frameDelay) {
		// Each call adds a fixed 0.1 step, so frameDelay is measured in calls: 0.5 advances
		// roughly every sixth call, with float rounding deciding the exact count.
		delay += 0.1f;

		if (delay > frameDelay) {
			m_rotate++;

			if (m_rotate > index.length - 1) {
				m_rotate = index.length - 1;
			}

			delay = 0;
		}
	}

	// Advances one frame per interval and wraps to the first frame.
	public void PlayLoop(float frameDelay) {
		delay += 0.1f;

		if (delay > frameDelay) {
			m_rotate++;
			if (m_rotate > index.length - 1) {
				m_rotate = 0;
			}

			delay = 0;
		}
	}

	// Loops the frames until the given number of passes, then stays on the last frame.
	public void PlayLoopTimes(float frameDelay, int limit) {
		// Once frequency reaches limit, calls do nothing until Init; a limit of 0 never moves.
		if (frequency < limit) {
			delay += 0.1f;
			if (delay > frameDelay) {
				m_rotate++;
				if (m_rotate > index.length - 1) {
					frequency++;
					if (frequency < limit) {
						m_rotate = 0;
					} else {
						m_rotate = index.length - 1;
					}
				}

				delay = 0;
			}
		}
	}

	// Runs the frames forward and backward endlessly.
	public void PlayPingPong(float frameDelay) {
		delay += 0.1f;
		if (delay > frameDelay) {
			if (!swit) {
				// The turn happens on a separate tick after reaching an end, so each end frame is
				// held for two intervals.
				if (m_rotate > index.length - 2) {
					swit = true;
				} else {
					m_rotate++;
				}
			} else {
				if (m_rotate < 1) {
					swit = false;
				} else {
					m_rotate--;
				}
			}

			delay = 0;
		}
	}

	// Runs the frames forward and backward until the given number of turns.
	public void PlayPingPongTimes(float frameDelay, int limit) {
		if (frequency < limit) {
			delay += 0.1f;
			if (delay > frameDelay) {
				if (!swit) {
					if (m_rotate > index.length - 2) {
						// Both ends count as a turn, so limit 2 gives one forward and one backward
						// run.
						frequency++;
						swit = true;
					} else {
						m_rotate++;
					}
				} else {
					if (m_rotate < 1) {
						frequency++;
						swit = false;
					} else {
						m_rotate--;
					}
				}
				delay = 0;
			}
		}
	}

	// Plays to the last frame, waits, then restarts from the first frame.
	public void PlayLoopWithWait(float frameDelay, float waitDelay) {
		if (m_restart) {
			// The wait has its own counter, and delay keeps its value, so the pause and the frame
			// timing do not interfere.
			waitingTime += 0.1f;
			if (waitingTime > waitDelay) {
				m_rotate = 0;
				m_restart = false;
				waitingTime = 0;
			}
		} else {
			delay += 0.1f;
			if (delay > frameDelay) {
				m_rotate++;

				if (m_rotate > index.length - 1) {
					m_rotate = index.length - 1;
					m_restart = true;
				}

				delay = 0;
			}
		}
	}

	// Like PlayLoopWithWait, but stops after the given number of passes.
	public void PlayLoopWithWaitTimes(float frameDelay, float waitDelay,
			int limit) {
		if (frequency < limit) {
			if (m_restart) {
				waitingTime += 0.1f;
				if (waitingTime > waitDelay) {
					m_rotate = 0;
					m_restart = false;
					waitingTime = 0;
				}
			} else {
				delay += 0.1f;
				if (delay > frameDelay) {
					m_rotate++;

					if (m_rotate > index.length - 1) {
						frequency++;
						m_rotate = index.length - 1;
						m_restart = true;
					}

					delay = 0;
				}
			}
		}
	}

}
